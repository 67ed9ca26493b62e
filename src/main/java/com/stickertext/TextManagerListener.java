/*
 * Callbacks for an added DragTextView, taps on views and on text, text deletion, changed layout
 * parameters, and a boolean-returning size check.
 */
package com.stickertext;

import android.view.View;
import android.widget.FrameLayout;

public interface TextManagerListener {

	void onAddViewListener(DragTextView view);

	void onTapListener(View view);

	void onTextTopTapListener();

	void onSingleTapOnTextView();

	void onDoubleTapOnTextView();

	void onTextDeleteTapListener();

	void onLayoutParamsTvModified(FrameLayout.LayoutParams params);

	boolean onSizeLessExceed(boolean size);
}
