package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

/**
 * Ratio panel: the ratio list (ratio_recycler) and the landscape/portrait seek bars.
 */
public class RatioLayout extends FrameLayout {

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ratio_layout, this, true);
    }
}
