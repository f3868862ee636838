/*
 * A sticker whose content is a FloatingTextView, created lazily by getMainView and kept in
 * tv_main. The text, size, color, typeface, spacing, shadow and background setters forward to that
 * view. They do nothing until getMainView has created it; before then getText returns null and
 * getTextViewWidth returns 0.
 */
package com.rallabex.photoframe.templatemodule.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bramerel.basic.text.sticker.StickerView;

public class StickerTextView extends StickerView {


    private FloatingTextView tv_main;

    public StickerTextView(Context context, int param, int top, Activity activity) {
        super(context, param, top, activity);

    }

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public View getMainView() {
        // Creates the text view once and returns the same instance afterward, with 10 px side
        // padding and wrap-content FrameLayout params.
        if (tv_main != null) {
            return tv_main;
        }
        tv_main = new FloatingTextView(getContext());
        tv_main.setPadding(10, 0, 10, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_main.setLayoutParams(params);
        return tv_main;
    }

    @Override
    public void setControlItemsHidden(boolean isHidden) {
        super.setControlItemsHidden(isHidden);
    }

    public void setText(String content) {
        if (tv_main != null) {
            tv_main.setText(content);
        }
        // Invalidates even when no text view exists yet.
        invalidate();
    }

    public void setMaxWidth(int param) {
        if (tv_main != null) {
            tv_main.setMaxWidth(param);
        }
    }

    public String getText() {
        if (tv_main != null) {
            return tv_main.getText().toString();
        }
        return null;
    }

    public void setTextSize(int type, float param) {
        if (tv_main != null) {
            tv_main.setTextSize(type, param);
        }
    }

    /**
     * 转换像素大小sp
     *
     * @param context /
     * @param pxValue /
     * @return /
     */
    public static float pixelsToSp(Context context, float pxValue) {
        // Divides by the display's scaledDensity: 36 px at 2.0 gives 18 sp.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / scaledDensity;
    }

    public void setShadowColor(String param) {
        if (tv_main != null) {
            // Uses TextView's own shadow layer with a fixed radius of 4 and no offset, not the
            // FloatingTextView shadow fields. The string must be a color Color.parseColor accepts.
            tv_main.setShadowLayer(4, 0, 0, Color.parseColor(param));
        }
    }

    public void setLineSpacing(int add, float mult) {
        if (tv_main != null) {
            tv_main.setLineSpacing(add, mult);
        }
    }

    @Override
    protected void onScaling(boolean scaleUp) {
        super.onScaling(scaleUp);

    }

    public void setGravity(int center) {
        if (tv_main != null)
            tv_main.setGravity(center);
    }

    public void setTextColor(int param) {
        if (tv_main != null)
            tv_main.setTextColor(param);
    }

    public void setTypeface(Typeface typeface) {
        if (tv_main != null)
            tv_main.setTypeface(typeface);

    }

    public void setMaxLines(int param) {
        if (tv_main != null)
            tv_main.setMaxLines(param);
    }


    @Override
    public void setBackgroundColor(int param) {
        // Colors the inner text view rather than the sticker itself.
        if (tv_main != null)
            tv_main.setBackgroundColor(param);
    }

    /**
     * Returns the widest horizontal line's width truncated to int. It is 0 in vertical mode or
     * before the text view exists.
     */
    public int getTextViewWidth() {
        if (tv_main != null)
            return (int) tv_main.getTextMaxWidth();

        else return 0;
    }

}
