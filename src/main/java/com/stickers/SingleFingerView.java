/*
 * A FrameLayout with a resize handle image pinned to its bottom right corner. While attached, it
 * registers itself in EditorActivity.viewsList so that hidePushView can hide every handle at once.
 */
package com.stickers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelverio.sixpackphotoeditor.EditorActivity;
import com.pelverio.sixpackphotoeditor.R;

public class SingleFingerView extends FrameLayout {

    ImageView mPushView;

    public SingleFingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPushView = new ImageView(context);
        mPushView.setImageResource(R.drawable.icon_resize);
        addView(mPushView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EditorActivity.viewsList.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view is removed before the super call on detach, so the static list holds only views
        // that are still attached.
        EditorActivity.viewsList.remove(this);
        super.onDetachedFromWindow();
    }

    public static void hidePushView() {
        for (SingleFingerView view : EditorActivity.viewsList) {
            view.mPushView.setVisibility(GONE);
        }
    }
}
