/*
 * Callback that receives the new color as an int when it changes.
 */
package com.telmeVio;

public interface OnColorChangedListener {
	void onColorChanged(int color);
}
