/*
 * Custom FrameLayout that, when created from XML, inflates frame_collage_top_bar_layout and
 * attaches it as its own child, so declaring this view brings in that bar.
 */
package com.custom.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

public class FrameLayout_Bottom extends FrameLayout {
    public FrameLayout_Bottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.frame_collage_top_bar_layout, this, true);
    }
}
