/*
 * Builds a bottom bar by inflating custom_free_style_bottom_bar into this FrameLayout, with the
 * inflated children attached directly so the bar itself is their parent.
 */
package com.rallabex.photoframe.freeStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

public class CustomFreeStyleBottomBar extends FrameLayout {


    public CustomFreeStyleBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_free_style_bottom_bar, this, true);

    }
}
