package com.rallabex.photoframe.util;

import android.content.Context;
import android.util.AttributeSet;

import com.rallabex.photoframe.ZoomLayout;

/**
 * The polaroid result's container: its picture zooms and pans as in ZoomLayout.
 */
public class ZoomableLayoutNew extends ZoomLayout {

    public ZoomableLayoutNew(Context context) {
        super(context);
    }

    public ZoomableLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
