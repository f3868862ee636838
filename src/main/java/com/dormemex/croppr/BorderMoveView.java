package com.dormemex.croppr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The save screens' framed picture with its movable shadow: the fit SDK's view of the same name,
 * which has every member these screens use.
 */
public class BorderMoveView extends com.oblalia.imagefitsdk.BorderMoveView {
    public BorderMoveView(Context context) {
        super(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderMoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
