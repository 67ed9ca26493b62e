/*
 * Loads pictures at reduced size and turns them upright by their EXIF rotation. Each decoder first
 * reads the image with inJustDecodeBounds to pick a power-of-two sample size, then decodes for
 * real. getCorrectlyOrientedImage also scales down to maxSize and opens the stream a third time
 * for EXIF. rotate serves both orientation paths.
 */
package com.norleNix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapCompression {

    /**
     * Returns null on IOException; the parameters are in height-then-width order.
     */
    public static Bitmap decodeFile(File f, int requiredHeight, int requiredWidth) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream is = new FileInputStream(f);
            BitmapFactory.decodeStream(is, null, o);
            is.close();
            int scale = 1;
            // Halves while both sides stay at least the requirement: 4000x3000 with 1000x700
            // required gives scale 4, decoding about 1000x750.
            while (o.outWidth / (scale * 2) >= requiredWidth && o.outHeight / (scale * 2) >= requiredHeight) {
                scale *= 2;
            }
            // New options are needed so the second decode returns pixels, not just bounds.
            o = new BitmapFactory.Options();
            o.inSampleSize = scale;
            is = new FileInputStream(f);
            Bitmap b = BitmapFactory.decodeStream(is, null, o);
            is.close();
            return b;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap adjustImageOrientation(File f, Bitmap image) {
        try {
            return rotate(image, new ExifInterface(f.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public static Bitmap getCorrectlyOrientedImage(Context context, Uri photoUri, int maxSize) throws IOException {
        InputStream is = context.getContentResolver().openInputStream(photoUri);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, o);
        is.close();
        int scale = 1;
        // For 4000x3000 with maxSize 1024, scale 2 gives 2000, which is kept; 4 would give 1000,
        // which is under 1024, so the scale stays 2.
        while (Math.max(o.outWidth, o.outHeight) / (scale * 2) >= maxSize) {
            scale *= 2;
        }
        o = new BitmapFactory.Options();
        o.inSampleSize = scale;
        is = context.getContentResolver().openInputStream(photoUri);
        Bitmap image = BitmapFactory.decodeStream(is, null, o);
        is.close();
        if (image == null) {
            throw new IOException("Cannot decode " + photoUri);
        }
        // Then 1024 / 2000 = 0.512 brings 2000x1500 to 1024x768; a ratio of 1 or more leaves the
        // size alone.
        float ratio = (float) maxSize / Math.max(image.getWidth(), image.getHeight());
        if (ratio < 1) {
            image = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * ratio), Math.round(image.getHeight() * ratio), true);
        }
        is = context.getContentResolver().openInputStream(photoUri);
        image = rotate(image, new ExifInterface(is));
        is.close();
        return image;
    }

    private static Bitmap rotate(Bitmap image, ExifInterface exif) {
        int degrees = exif.getRotationDegrees();
        // Returns the same object when no rotation is recorded.
        if (degrees == 0) {
            return image;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }
}
