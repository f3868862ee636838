package com.rallabex.photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Inflates R.layout.top_bar_layout_template into itself. There is only an XML constructor, so it is meant to be used
 * from layouts.
 */
public class FrameLayout_Top_Template extends FrameLayout {
    public FrameLayout_Top_Template(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.top_bar_layout_template, this, true);
    }
}
