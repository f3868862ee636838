/*
 * Custom FrameLayout that inflates the creativecllg_bottom layout into itself when built from XML,
 * so that layout's views become its children.
 */
package com.rallabex.photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class Bottom_Bar_CreativeCollage extends FrameLayout {


    public Bottom_Bar_CreativeCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.creativecllg_bottom, this,  true);
    }

}
