/*
 * A FrameLayout that fills itself with the top bar layout.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;

public class FrameLayout_Top extends FrameLayout {


    /**
     * Only the XML constructor exists, and attachToRoot true adds the inflated bar as this
     * layout's children.
     */
    public FrameLayout_Top(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_top_bar_layout,this,true);
    }

}
