/*
 * Pairs a filter's name with a drawable preview image; both are set once in the constructor and
 * read through getters.
 */
package com.norleNix;

import android.graphics.drawable.Drawable;

public class EditorModel {

    String filterName;
    Drawable filterImage;

    public EditorModel(String filter, Drawable filterImage) {
        this.filterName = filter;
        this.filterImage = filterImage;
    }

    public String getFilter() {
        return filterName;
    }

    public Drawable getFilterImage() {
        return filterImage;
    }
}
