/*
 * Custom FrameLayout that, when built from XML, inflates collage_top_bar_layout_old_temp into
 * itself as its only content. It adds no other behaviour.
 */
package com.custom.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

public class FrameLayout_Bottom_Old extends FrameLayout {

    public FrameLayout_Bottom_Old(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_top_bar_layout_old_temp, this, true);


    }

}
