/*
 * A FrameLayout that, when built from XML, inflates top_bar_layout into itself with attachToRoot
 * true, so that bar's views become its children.
 */
package com.rallabex.photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class FrameLayout_Top_replacebg extends FrameLayout {
    public FrameLayout_Top_replacebg(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.top_bar_layout, this, true);
    }
}
