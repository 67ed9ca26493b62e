// Stand-in for com.google.android.gms.ads.nativead.MediaView of Google Mobile Ads (not served by any
// registry): the place of a native ad's picture in the big native ad layouts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
