package com.rallabex.photoframe.Frame_Module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

/**
 * Inflates R.layout.frame_enhance_old into itself. There is only an XML constructor, so it is meant to be used
 * from layouts.
 */
public class FrameLayout_Enhance_Old extends FrameLayout {
    public FrameLayout_Enhance_Old(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.frame_enhance_old, this, true);
    }
}
