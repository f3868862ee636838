package com.custom.frame.collage;

import android.content.Context;
import android.util.AttributeSet;

import com.rallabex.photoframe.HorizontalListView;

/**
 * The horizontal colour/thumbnail strip of the frame and collage editors.
 */
public class FrameHorizontalListView extends HorizontalListView {

    public FrameHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
