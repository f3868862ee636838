package com.oblalia.basicimageeditingsdk.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bramerel.basic.mask.MaskBrushView;

/**
 * Free-hand drawing over the photo with a colour and stroke width; a fully transparent white
 * colour erases. The painting itself is MaskBrushView's.
 */
public class DrawingView extends MaskBrushView {

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
