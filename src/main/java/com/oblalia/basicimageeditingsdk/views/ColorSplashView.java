package com.oblalia.basicimageeditingsdk.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bramerel.basic.tool.splash.view.SplashView;

/**
 * Colour splash brush: the photo shows in grey, and strokes bring its colour back (colour mode) or
 * grey it again (eraser mode). The painting itself is SplashView's.
 */
public class ColorSplashView extends SplashView {

    public ColorSplashView(Context context) {
        super(context);
    }

    public ColorSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
