/*
 * Holds a list of text entries, each with its string, colour, font string, layout parameters and
 * rotation.
 */
package com.stickertext;

import android.widget.FrameLayout;

import java.util.ArrayList;

public class IEditImageInfo {

	public ArrayList<TextInfo> textarr = new ArrayList<TextInfo>();

	public static class TextInfo {
		public String usertext;
		public int usercolor;
		public String userfont;
		public FrameLayout.LayoutParams params;
		public float paramsRotation;
	}
}
