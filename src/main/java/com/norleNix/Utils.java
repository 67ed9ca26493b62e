/*
 * Holds static state shared across the app: the selected image URIs, working bitmaps, sticker
 * opacity, and text and font settings. Two methods write a bitmap as a JPEG into the public
 * Pictures directory under a fixed file name. They replace any earlier file and return the new
 * one, or null if writing fails. Because these members are static, any caller can read or
 * overwrite them.
 */
package com.norleNix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Utils {
    public static int width;
    public static int height;

    public static Bitmap bit;
    public static Uri selectedImageUri;
    public static Uri selectedImageUri2;
    public static Bitmap imageHolder;
    public static Bitmap saveBitmap;
    public static Bitmap tempBitmap;
    public static ArrayList<String> imagesUri = new ArrayList<String>();
    /**
     * Each save method reuses its own fixed name, so a second call overwrites the file that the
     * first call returned.
     */
    public static final String TEMP_FILE_NAME = "temp.jpg";
    public static final String TEMP_FILE_NAME2 = "temp2.jpg";
    public static Uri uriHolder;
    public static ArrayList<String> packArr = null;
    public static boolean packageisLoad = false;
    public static int StickerOpaProgsVal = 0;
    public static float StickerOpacity = 0.9f;

    Context context;
    public static String name = "Name";
    public static String textFrom = "";
    public static String add_text = "";
    public static String appFontText = "AvenirLTStd-Heavy_0.otf";
    public static String appFontTitle = "AvenirLTStd-Light_0.otf";
    public static int font_color = Color.parseColor("#000000");
    public static Typeface font_type;
    public static Bitmap textDeleteIcon ,textDragableIcon;

    public static File saveBitmapImage(Bitmap bmp) {
        File imageFile = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), TEMP_FILE_NAME);
        // The result of delete is not checked; the stream opened next truncates the file anyway.
        if(imageFile.exists()) {
            imageFile.delete();
        }

        // Try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // Quality is 80 on a 0 to 100 scale, and the JPEG output keeps no alpha channel.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Callers must check for null; a partly written file may remain on disk.
            return null;
        }

        return imageFile;
    }

    /**
     * Works like saveBitmapImage but uses TEMP_FILE_NAME2, so two images can be saved without one
     * replacing the other.
     */
    public static File saveBitmapImage2(Bitmap bmp) {
        File imageFile = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), TEMP_FILE_NAME2);
        if(imageFile.exists()) {
            imageFile.delete();
        }

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return imageFile;
    }
}
