/*
 * Each call makes a new ARGB_8888 bitmap from the one source picked up at construction. The three
 * colour tools draw it through a 4x5 colour matrix in filtered, while sharpenImage works on the
 * raw pixels. Results do not stack, since every call starts again from that same source.
 */
package com.example.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.norleNix.Utils;

/**
 * AllEdit's adjustments of the picture in Utils.tempBitmap when the tool was chosen.
 * Seek bar values: brightness, contrast and sharpen 0..100, 50 = unchanged; saturation 1.0 = unchanged.
 */
public class LightenEffect {
    /**
     * Holds the reference Utils.tempBitmap had at construction; later changes to that field are
     * not seen by this instance.
     */
    private final Bitmap source;

    public LightenEffect(Context context) {
        source = Utils.tempBitmap;
    }

    public Bitmap doBrightness(int progress) {
        // Progress 75 adds 63.75 to red, green and blue, and 0 subtracts 127.5; the colour filter
        // clamps results to 0..255.
        float offset = (progress - 50) * 255f / 100f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0});
        return filtered(matrix);
    }

    public Bitmap adjustedContrast(int progress) {
        float scale = progress / 50f;
        // Scales around 128: at 100 the scale is 2 and the offset is -128, so 128 stays 128 while
        // 200 becomes 272, clamped to 255.
        float offset = 128f * (1 - scale);
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
        return filtered(matrix);
    }

    public Bitmap setSaturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return filtered(matrix);
    }

    /** Above 50 sharpens (unsharp mask), below 50 softens towards the neighbours' mean. */
    public Bitmap sharpenImage(int progress) {
        // Maps 100 to 2, 75 to 1, 50 to 0 and 0 to -1; at -1 each channel becomes exactly its
        // neighbours' mean.
        float amount = progress >= 50 ? (progress - 50) / 25f : (progress - 50) / 50f;
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                // At the borders the missing neighbour is replaced by the pixel itself.
                int l = in[y * w + Math.max(x - 1, 0)], r = in[y * w + Math.min(x + 1, w - 1)];
                int u = in[Math.max(y - 1, 0) * w + x], d = in[Math.min(y + 1, h - 1) * w + x];
                // Alpha is kept from the centre pixel, and the loop fills blue, green and red at
                // shifts 0, 8 and 16.
                int pixel = c & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int v = (c >> shift) & 0xff;
                    float mean = (((l >> shift) & 0xff) + ((r >> shift) & 0xff) + ((u >> shift) & 0xff) + ((d >> shift) & 0xff)) / 4f;
                    // Example: v 100, mean 80 and amount 2 give 140.
                    int n = Math.round(v + amount * (v - mean));
                    pixel |= Math.max(0, Math.min(255, n)) << shift;
                }
                out[y * w + x] = pixel;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private Bitmap filtered(ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
