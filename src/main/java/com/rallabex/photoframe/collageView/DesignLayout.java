package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

/**
 * Design panel: the outer and inner spacing and corner rounding seek bars of the grid collage.
 */
public class DesignLayout extends FrameLayout {

    public DesignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.collage_designlayout, this, true);
    }
}
