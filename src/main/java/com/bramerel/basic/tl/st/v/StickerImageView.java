/*
 * StickerImageView gives StickerView an ImageView as its main view. getMainView creates the view
 * on its first call and caches it in iv_main, with a transparent background and small padding.
 * Background colors are applied to that image view, not to the sticker frame.
 */
package com.bramerel.basic.tl.st.v;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Sticker whose main view is an ImageView. StickerFrameLayout sets the sticker's bitmap through iv_main.
 */
public class StickerImageView extends StickerView {

    public ImageView iv_main;

    /**
     * Passes both the context and the activity on to StickerView.
     */
    public StickerImageView(Context context, int frameWidth, int frameHeight, Activity context1) {
        super(context, frameWidth, frameHeight, context1);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getMainView() {
        // Later calls return the cached view, so every caller gets the same ImageView.
        if (iv_main != null)
            return iv_main;
        iv_main = new ImageView(getContext());
        iv_main.setBackgroundColor(0);
        iv_main.setPadding(10, 8, 10, 8);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv_main.setLayoutParams(layoutParams);
        return iv_main;
    }

    @Override
    public void setControlItemsHidden(boolean isHidden) {
        super.setControlItemsHidden(isHidden);
    }

    @Override
    protected void onScaling(boolean scale) {
        super.onScaling(scale);
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the frame's own background never changes; before iv_main exists,
        // the color is dropped.
        if (iv_main != null)
            iv_main.setBackgroundColor(color);
    }
}
