/*
 * Sets a TextView's typeface from a font file in the app's assets, named by a styled attribute
 * that is read once at construction. Both constructors that take attributes hand them to init,
 * which reads the path, recycles the TypedArray and then loads the font.
 */
package com.rallabex.photoframe.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.rallabex.photoframe.R;

/**
 * A TextView whose font comes from the assets file named by app:customTypeface (for example
 * "fonts/vijaya.ttf"); without it the theme's font stays.
 */
public class TypefaceTextView extends AppCompatTextView {

    /**
     * Built from code without attributes, so there is no path to read and init is not called.
     */
    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing defStyleAttr lets a theme style supply the path as well as the tag itself; 0
        // means no fallback style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView, defStyleAttr, 0);
        String fontPath = a.getString(R.styleable.TypefaceTextView_customTypeface);
        a.recycle();
        // isInEditMode is true in the layout preview, where the asset font is not loaded.
        if (fontPath != null && !isInEditMode()) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
    }
}
