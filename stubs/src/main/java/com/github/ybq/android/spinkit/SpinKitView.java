// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.SpinKitView), published only on JitPack: an
// indeterminate ProgressBar whose spinner is a SpinKit sprite (Circle unless another is set), in one colour.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Circle;

public class SpinKitView extends ProgressBar {
    private int color = Color.WHITE;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library, which reads SpinKit_Style and SpinKit_Color from the layout
        // attributes, this ignores attrs, so an inflated view is always a Circle in white until
        // setColor or setIndeterminateDrawable is called.
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(new Circle());
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        if (d instanceof Circle) {
            ((Circle) d).setColor(color);
        }
        super.setIndeterminateDrawable(d);
    }

    public void setColor(int color) {
        this.color = color;
        Drawable d = getIndeterminateDrawable();
        if (d instanceof Circle) {
            ((Circle) d).setColor(color);
        }
    }
}
