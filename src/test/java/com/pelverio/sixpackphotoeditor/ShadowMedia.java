package com.pelverio.sixpackphotoeditor;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host set-up for every run (robolectric.properties): Robolectric answers MediaStore.Images.Media.getBitmap
 * with a blank 100x100 picture; Android decodes the uri.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMedia {
    /**
     * Decodes whatever the resolver opens for the uri, so tests see the picture's real size and
     * pixels. decodeStream gives null for bytes it cannot decode.
     */
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        InputStream in = cr.openInputStream(url);
        Bitmap b = BitmapFactory.decodeStream(in);
        in.close();
        return b;
    }
}
