package com.rallabex.photoframe.magzine_module.Utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The magazine and text screens' name for the side-scrolling list of com.rallabex.photoframe.
 */
public class HorizontalListView extends com.rallabex.photoframe.HorizontalListView {

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
