/*
 * Draws its colours as equal-width cells across the view and lets a touch pick one: the selected
 * cell fills the full height, and the others are inset by a sixth of the height at top and bottom.
 * Every touch event updates the selection and redraws, but the listener hears only the colour
 * under the finger when it lifts.
 */
package com.telmeVio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineColorPicker extends View {

    private int[] colors = new int[0];
    private int selectedColor;
    private OnColorChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener l) {
        listener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Math.max keeps the division defined when there are no colours; 17 colours on a 340-pixel
        // view give 20-pixel cells.
        float cell = (float) getWidth() / Math.max(1, colors.length);
        float mark = getHeight() / 6f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // Selection is matched by colour value, so every cell that shares the selected colour
            // is drawn raised.
            canvas.drawRect(i * cell, colors[i] == selectedColor ? 0 : mark, (i + 1) * cell,
                    colors[i] == selectedColor ? getHeight() : getHeight() - mark, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0) {
            return false;
        }
        // For example, x = 250 on a 340-pixel view with 17 colours gives cell 12; the clamp below
        // keeps drags past either edge in range.
        int i = (int) (event.getX() * colors.length / getWidth());
        setSelectedColor(colors[Math.max(0, Math.min(colors.length - 1, i))]);
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorChanged(selectedColor);
        }
        return true;
    }
}
