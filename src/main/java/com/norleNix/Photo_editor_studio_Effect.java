package com.norleNix;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Each filter sets a 4x5 color matrix on the view and returns that same view. The rows are output
 * R, G, B and A. Each row is a*R + b*G + c*B + d*A + offset, and every result is clamped to
 * 0..255.
 */
public class Photo_editor_studio_Effect {

    /**
     * Starts as identity, so reading it before any filter runs gives the unfiltered look. Filters
     * replace the whole array rather than editing it.
     */
    public static float[] currentMatrix = {1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    /**
     * No Filter
     *
     * @param image original Image
     * @return image original look
     */
    public static ImageView original(ImageView image) {
        currentMatrix = new float[]{1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0};

        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * GrayScale Filter
     *
     * @param image original Image
     * @return image with grey look
     */
    public static ImageView grey(ImageView image) {
        // The three weights sum to 1.0, so every channel gets the same luminance and white stays
        // at 255.
        currentMatrix = new float[]{.213f, .715f, .072f, 0, 0,
                .213f, .715f, .072f, 0, 0,
                .213f, .715f, .072f, 0, 0,
                0, 0, 0, 1, 0};
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Sepia Filter
     *
     * @param image original Image
     * @return image with sepia look
     */
    public static ImageView sepia(ImageView image) {
        image.setColorFilter(new ColorMatrixColorFilter(buildSepiaMatrix()));
        return image;
    }

    private static ColorMatrix buildSepiaMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrix sepiaScale = new ColorMatrix();
        sepiaScale.setScale(1F, 1F, 0.8F, 1F);

        // postConcat applies the blue scale after desaturation. Reversed, the grey step would undo
        // the 0.8 blue cut and give plain grey.
        matrix.postConcat(sepiaScale);

        return matrix;
    }

    /**
     * Toon Filter
     *
     * @param image original image
     * @return image with toon look
     */
    public static ImageView toon(ImageView image) {
        // The blue row is -1.8*B, which is never positive, so blue always clamps to 0. Alpha
        // becomes A - R, so an opaque pure-red pixel turns fully transparent.
        currentMatrix = new float[]{
                0.5f, 0f, 0f, 0f, 0f,
                0f, 0.2f, 0f, 0f, 0f,
                0f, 0f, -1.8f, 0f, 0f,
                -1.0f, 0f, 0f, 1.0f, 0f
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Bloom Filter
     *
     * @param image original image
     * @return image with bloom look
     */
    public static ImageView bloom(ImageView image) {

        // Output is 3.2*x - 280.5. An input of 87 or less goes to 0, 128 becomes about 129, and
        // anything above 167 clips to 255.
        currentMatrix = new float[]{
                3.2f, 0, 0, 0, -280.5f,
                0, 3.2f, 0, 0, -280.5f,
                0, 0, 3.2f, 0, -280.5f,
                0, 0, 0, 1, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Akkao Filter
     *
     * @param image original image
     * @return image with Akkao Filter
     */
    public static ImageView akkao(ImageView image) {
        // Output is 1.5*x - 63.75, which keeps 127.5 fixed. Inputs up to 42.5 go to 0, and inputs
        // from 212.5 up go to 255.
        currentMatrix = new float[]{
                1.5f, 0, 0, 0, -63.75f,
                0, 1.5f, 0, 0, -63.75f,
                0, 0, 1.5f, 0, -63.75f,
                0, 0, 0, 1, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Old Filter
     *
     * @param image original image
     * @return image with Old Filter
     */
    public static ImageView old(ImageView image) {
        // RGB is doubled, so any channel above 127 clips to 255, and alpha is halved.
        currentMatrix = new float[]{
                2f, 0, 0, 0, 0,
                0, 2f, 0, 0, 0,
                0, 0, 2f, 0, 0,
                0, 0, 0, 0.5f, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Moon Filter
     *
     * @param image original image
     * @return image with Moon Filter
     */
    public static ImageView moon(ImageView image) {
        currentMatrix = new float[]{
                2f, 0, 0, 0, 0,
                0, 2f, 0, 0, 0,
                0, 0, 2f, 0, 0,
                0, 0, 0, 1f, 0,
                -.1f, -.1f, -.1f, 0, 1
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Other Filter
     *
     * @param image original image
     * @return image with Other Filter
     */
    public static ImageView other(ImageView image) {
        // Color is fixed at (60, 60, 90). Alpha is 255 minus luminance, so white becomes
        // transparent and black stays opaque.
        currentMatrix = new float[]{
                0, 0, 0, 0, 60,
                0, 0, 0, 0, 60,
                0, 0, 0, 0, 90,
                -.213f, -.715f, -.072f, 0, 255
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Night Filter
     *
     * @param image original image
     * @return image with Night Filter
     */
    public static ImageView night(ImageView image) {
        // Subtracts 60 from red and green and 90 from blue. Channels below those amounts clamp to
        // 0.
        currentMatrix = new float[]{
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                0, 0, 0, 1, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * MoonRise Filter
     *
     * @param image original image
     * @return image with MoonRise Filter
     */
    public static ImageView moonrise(ImageView image) {
        // Uses the night offsets together with the luminance-based alpha from other().
        currentMatrix = new float[]{
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                -.213f, -.715f, -.072f, 0, 255
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * MidNight Filter
     *
     * @param image original image
     * @return image with MidNight Filter
     */
    public static ImageView midnight(ImageView image) {
        // All color channels become 0 and alpha takes the input red, so a pixel with red 200
        // becomes black at alpha 200.
        currentMatrix = new float[]{
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                1, 0, 0, 0, 0
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Charm Filter
     *
     * @param image original image
     * @return image with Charm Filter
     */
    public static ImageView charm(ImageView image) {
        // 1.1 * 1.25 = 1.375 red gain. This and the following filters only scale each channel
        // independently.
        currentMatrix = new float[]{
                1.1f * 1.25f, 0f, 0f, 0f, 0f,
                0f, 1.390625f, 0f, 0f, 0f,
                0f, 0f, 1.1640625f, 0f, 0f,
                0f, 0f, 0f, 1.6796875f, 0f
        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Happy Filter
     *
     * @param image original image
     * @return image with Happy Filter
     */
    public static ImageView happy(ImageView image) {
        currentMatrix = new float[]{
                1.5234375f, 0f, 0f, 0f, 0f,
                0f, 1.203125f, 0f, 0f, 0f,
                0f, 0f, 1.015625f, 0f, 0f,
                0f, 0f, 0f, 1.28125f, 0f

        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }

    /**
     * Candy Filter
     *
     * @param image original image
     * @return image with Candy Filter
     */
    public static ImageView candy(ImageView image) {
        currentMatrix = new float[]{
                1.0390625f, 0f, 0f, 0f, 0f,
                0f, 1.3671875f, 0f, 0f, 0f,
                0f, 0f, 1.5f, 0f, 0f,
                0f, 0f, 0f, 1.4921875f, 0f

        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;

    }

    /**
     * Smoky Filter
     *
     * @param image original image
     * @return image with Smoky Filter
     */
    public static ImageView smoky(ImageView image) {
        // 1.25 * 1.25 = 1.5625 red gain, and blue is left at 1.0.
        currentMatrix = new float[]{
                1.25f * 1.25f, 0f, 0f, 0f, 0f,
                0f, 1.565625f, 0f, 0f, 0f,
                0f, 0f, 1.0f * 1.0f, 0f, 0f,
                0f, 0f, 0f, 1.5234375f, 0f

        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;

    }

    /**
     * Green Filter
     *
     * @param image original image
     * @return image with Green Filter
     */
    public static ImageView green(ImageView image) {
        // 1.25 * 1.125 = 1.40625 blue gain.
        currentMatrix = new float[]{
                0.9609375f, 0f, 0f, 0f, 0f,
                0f, 1.6171875f, 0f, 0f, 0f,
                0f, 0f, 1.25f * 1.125f, 0f, 0f,
                0f, 0f, 0f, 0.8046875f, 0f

        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;

    }

    /**
     * Blue Filter
     *
     * @param image original image
     * @return image with Blue Filter
     */
    public static ImageView blue(ImageView image) {
        currentMatrix = new float[]{
                1.1953125f, 0f, 0f, 0f, 0f,
                0f, 0.671875f, 0f, 0f, 0f,
                0f, 0f, 0.3984375f, 0f, 0f,
                0f, 0f, 0f, 0.7265625f, 0f

        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;

    }

    /**
     * Gold Filter
     *
     * @param image original image
     * @return image with Gold Filter
     */
    public static ImageView gold(ImageView image) {
        // Same RGB gains as blue(). Only the alpha gain differs, and above 1 it changes only
        // partly transparent pixels, since opaque ones clamp at 255.
        currentMatrix = new float[]{
                1.1953125f, 0f, 0f, 0f, 0f,
                0f, 0.671875f, 0f, 0f, 0f,
                0f, 0f, 0.3984375f, 0f, 0f,
                0f, 0f, 0f, 1.8671875f, 0f

        };
        image.setColorFilter(new ColorMatrixColorFilter(currentMatrix));
        return image;
    }
}
