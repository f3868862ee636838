/*
 * Custom FrameLayout that inflates one of two top-bar layouts into itself when created from XML.
 */
package com.custom.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.custom.frame.collage.FrameCollageMainActivity;
import com.rallabex.photoframe.R;

public class FrameLayout_Top extends FrameLayout {
    public FrameLayout_Top(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The host decides the layout: FrameCollageMainActivity gets collage_top_bar_layoutnew,
        // and every other context gets frame_collage_top_bar_layout.
        if (context instanceof FrameCollageMainActivity) {
            ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.collage_top_bar_layoutnew, this, true);
        } else {
            ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.frame_collage_top_bar_layout, this, true);
        }
    }
}
