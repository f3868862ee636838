/*
 * Custom FrameLayout that, when built from XML, inflates one of two top-bar layouts into itself,
 * chosen by the kind of context it is created with.
 */
package com.custom.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.custom.frame.collage.FrameCollageMainActivity;
import com.rallabex.photoframe.R;

public class FrameLayout_Top_Old extends FrameLayout {

    public FrameLayout_Top_Old(Context context, AttributeSet attrs) {
        super(context, attrs);

         // Inside FrameCollageMainActivity it uses the "new" top-bar layout. Any other context
         // gets collage_top_bar_layout_old.
         if (context instanceof FrameCollageMainActivity){
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.collage_top_bar_layoutnew_old, this, true);

        }else {
                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                inflater.inflate(R.layout.collage_top_bar_layout_old, this, true);
            }



    }

}
