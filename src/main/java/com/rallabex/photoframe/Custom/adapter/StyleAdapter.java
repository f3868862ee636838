package com.rallabex.photoframe.Custom.adapter;

import android.content.Context;

/**
 * One poster thumbnail per collage style; a tap reports its position. The context must implement
 * OnStyleClickListener, or the cast in the constructor throws ClassCastException.
 */
public class StyleAdapter extends TextureAdapter {

    public StyleAdapter(Context context, int[] mythumb) {
        super(context, ((OnStyleClickListener) context)::onPosterClick, mythumb);
    }

    public interface OnStyleClickListener {
        void onPosterClick(int position);
    }
}
