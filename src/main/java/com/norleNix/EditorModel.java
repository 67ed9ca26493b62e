package com.norleNix;

import android.graphics.drawable.Drawable;

public class EditorModel {

    String filterName;
    Drawable filterId;

    public EditorModel(String filter, Drawable imagePath) {
        this.filterName = filter;
        this.filterId = imagePath;
    }

    public String getFilter() {
        return filterName;
    }

    public Drawable getFilterId() {
        return filterId;
    }
}
