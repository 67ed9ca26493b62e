/*
 * A text sticker: a FrameLayout holding a padded container with the TextView, plus delete and
 * resize icons added by intializeview. Gestures on the text report taps, double taps and drags to
 * the context, which must implement TextManagerListener. Drags produce new layout params that the
 * listener applies. The resize handle scales the text size and rotates the whole view around its
 * centre, and the listener may veto shrinking.
 */
package com.stickertext;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A movable text sticker: drag the text to move it, the handle scales and rotates it, the delete icon removes it. */
public class DragTextView extends FrameLayout {

	private TextManagerListener listener;
	private FrameLayout container;
	private TextView tv;
	private ImageView delete, resize;
	private GestureDetector detector;
	private float downX, downY, startDist, startAngle, startRotation, startSize, centerX, centerY;
	private int startLeft, startTop;

	public DragTextView(Context context, String text) {
		super(context);
		// The context is cast directly, so one that does not implement TextManagerListener throws
		// ClassCastException here.
		listener = (TextManagerListener) context;
		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		container = new FrameLayout(context);
		tv = new TextView(context);
		tv.setText(text);
		tv.setTextSize(30);
		container.addView(tv, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(container);

		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				bringToFront();
				listener.onTextTopTapListener();
				listener.onTapListener(tv);
				// keep the place it stands at, as margins from the top left corner
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
				// The current left and top become both the new margins and the drag origin, so the
				// view does not jump when its gravity changes from CENTER to TOP|LEFT.
				lp.leftMargin = startLeft = getLeft();
				lp.topMargin = startTop = getTop();
				setLayoutParams(lp);
				downX = e.getRawX();
				downY = e.getRawY();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
				// New margins are the origin plus the finger's raw travel: with an origin of 100
				// and a finger that went down at x 300 and is now at 340, the left margin becomes
				// 140. The params are passed to the listener, not set here.
				lp.leftMargin = startLeft + (int) (e2.getRawX() - downX);
				lp.topMargin = startTop + (int) (e2.getRawY() - downY);
				listener.onLayoutParamsTvModified(lp);
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				listener.onSingleTapOnTextView();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				listener.onDoubleTapOnTextView();
				return true;
			}
		});
		// Only the text view feeds the detector, so touches on the icons never start a drag.
		tv.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return detector.onTouchEvent(event);
			}
		});
		listener.onAddViewListener(this);
	}

	// The callers pass the edit and border drawables in either order as the third and fourth arguments:
	// the fourth frames the new text (add_text passes the border there; setTextPreviewInfo hides it at once).
	public void intializeview(int resizeIcon, int deleteIcon, int drawable, int border, int iconSize) {
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		// The container is inset by half an icon on each side so the corner icons half overlap it.
		// An iconSize of 60 gives 30 px margins and 15 px padding.
		lp.setMargins(iconSize / 2, iconSize / 2, iconSize / 2, iconSize / 2);
		container.setPadding(iconSize / 4, iconSize / 4, iconSize / 4, iconSize / 4);

		delete = new ImageView(getContext());
		delete.setImageResource(deleteIcon);
		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onTextDeleteTapListener();
			}
		});
		addView(delete, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.LEFT));

		resize = new ImageView(getContext());
		resize.setImageResource(resizeIcon);
		resize.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					int[] p = new int[2];
					((View) getParent()).getLocationOnScreen(p);
					// Centre in screen coordinates: the parent's screen position, plus this view's
					// layout position, plus half its size. Rotation pivots on the centre by
					// default, so it does not move this point.
					centerX = p[0] + getLeft() + getWidth() / 2f;
					centerY = p[1] + getTop() + getHeight() / 2f;
					startDist = (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
					startAngle = angle(event);
					startRotation = getRotation();
					startSize = tv.getTextSize();
				} else if (event.getAction() == MotionEvent.ACTION_MOVE && startDist > 0) {
					// Size scales with the distance ratio: 90 px at distance 100, dragged out to
					// 150, becomes 135 px.
					float size = startSize * (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY) / startDist;
					float old = tv.getTextSize();
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
					// When the text shrinks and onSizeLessExceed returns true, the previous size
					// is put back. Growing is never checked.
					if (size < old && listener.onSizeLessExceed(true)) {
						tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, old);
					}
					// Rotation adds the change in angle: a start rotation of 10, start angle of 45
					// and current angle of 90 give 55 degrees.
					setRotation(startRotation + angle(event) - startAngle);
				}
				return true;
			}
		});
		addView(resize, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.BOTTOM | Gravity.RIGHT));
		ShowBorderView(border);
	}

	private float angle(MotionEvent event) {
		// atan2 works on screen coordinates, where y grows downwards, so angles rise clockwise as
		// View rotation does. The result lies between -180 and 180.
		return (float) Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
	}

	public void SetTextString(String text) {
		tv.setText(text);
	}

	public String getTextString() {
		return tv.getText().toString();
	}

	public void SetTextColor(int color) {
		tv.setTextColor(color);
	}

	public void SetTextFontStyle(Typeface font) {
		tv.setTypeface(font);
	}

	public void SetTextTypeFace(Typeface font) {
		tv.setTypeface(font, Typeface.NORMAL);
	}

	public void SetTextAlignment(int gravity) {
		tv.setGravity(gravity);
	}

	public void SetTextUnderline(boolean isEnable) {
		if (isEnable) {
			tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		} else {
			tv.setPaintFlags(tv.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
		}
	}

	/**
	 * Starts from the current typeface, so a font set earlier is kept while the style changes.
	 */
	public void SetTextStyle(boolean isBold, boolean isItalic) {
		if (isBold && isItalic) {
			tv.setTypeface(tv.getTypeface(), Typeface.BOLD_ITALIC);
		} else if (isBold) {
			tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
		} else if (isItalic) {
			tv.setTypeface(tv.getTypeface(), Typeface.ITALIC);
		} else {
			tv.setTypeface(tv.getTypeface(), Typeface.NORMAL);
		}
	}

	public float getTextSize() {
		return tv.getTextSize();
	}

	/**
	 * delete and resize exist only after intializeview, so hiding or showing the border before
	 * that throws NullPointerException.
	 */
	public void HideBorderView() {
		container.setBackground(null);
		delete.setVisibility(View.GONE);
		resize.setVisibility(View.GONE);
	}

	public void ShowBorderView(int drawable) {
		container.setBackgroundResource(drawable);
		delete.setVisibility(View.VISIBLE);
		resize.setVisibility(View.VISIBLE);
	}

	public void setLayoutParmasExistView(FrameLayout.LayoutParams params) {
		setLayoutParams(params);
	}

	public void setLayoutParmasExistView(FrameLayout.LayoutParams params, float rotation) {
		setLayoutParams(params);
		setRotation(rotation);
	}
}
