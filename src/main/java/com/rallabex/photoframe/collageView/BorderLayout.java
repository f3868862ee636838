package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

/**
 * Border panel: the border width and shadow seek bars of the grid collage.
 */
public class BorderLayout extends FrameLayout {

    public BorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.border_designlayout, this, true);
    }
}
