package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.AttributeSet;

import com.rallabex.photoframe.HorizontalListView;

/**
 * The horizontal thumbnail strip of the collage panels (styles, backgrounds, frames).
 */
public class HorizontalView extends HorizontalListView {

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
