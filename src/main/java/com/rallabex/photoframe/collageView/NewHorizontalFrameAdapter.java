package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.rallabex.photoframe.R;

import java.util.List;

/**
 * Layout thumbnails of StyleLayoutNew, one drawable per row, in its own item layout.
 */
public class NewHorizontalFrameAdapter extends HorizontalFrameAdapter {

    public NewHorizontalFrameAdapter(Context context, List<Drawable> drawables) {
        super(context, drawables, R.layout.ahlv_item);
    }
}
