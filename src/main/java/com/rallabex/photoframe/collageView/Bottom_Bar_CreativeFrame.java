/*
 * A FrameLayout, built from XML attributes, that inflates the creativeframe_bottom_bar layout in
 * its constructor; passing true attaches the inflated views directly as this frame's children.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

public class Bottom_Bar_CreativeFrame extends FrameLayout {


    public Bottom_Bar_CreativeFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.creativeframe_bottom_bar, this, true);
    }
}
