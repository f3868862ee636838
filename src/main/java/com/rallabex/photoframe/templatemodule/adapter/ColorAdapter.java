/*
 * Supplies a list of plain color swatches from the fixed COLOR_CODE hex list. Each position gets a
 * RelativeLayout filled with that color. The parsed color int is also stored as the view's tag, so
 * a click handler can read the chosen color back from the view.
 */
package com.rallabex.photoframe.templatemodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

public class ColorAdapter extends BaseAdapter {
    /**
     * Every entry must be a string Color.parseColor accepts. getView parses it, so a malformed
     * entry throws when that position is shown.
     */
    public static String[] COLOR_CODE = {"#FFFFFF", "#D9D9D9", "#A8A8A8", "#545454", "#262626", "#000000", "#AC1919", "#FF422D", "#FF7A33", "#FF9311", "#FBB334", "#FFDE7D", "#FFCF69", "#FFFF00", "#FFFFA3", "#DCFF5A", "#8BFF16", "#23D70D", "#1AA437", "#248325", "#06583C", "#6BD6A1", "#7CE0FF", "#27CCFF", "#3BA4FF", "#1673FF", "#0244CC", "#0D2D94", "#5B1EE5", "#5727A2", "#BC54F0", "#CB78FF", "#BE00E7", "#D430B3", "#F571DA", "#FF4E89", "#FF7FA0", "#FFA1C5", "#796947", "#683300", "#381B00"};
    Context context;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return COLOR_CODE.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RelativeLayout relativeLayout;
        // A recycled view is cast back to RelativeLayout, which holds because this adapter only
        // creates RelativeLayouts. A new one gets fixed layout params of 50 by 120 pixels.
        if (view == null) {
            relativeLayout = new RelativeLayout(context);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(50, 120));
        } else {
            relativeLayout = (RelativeLayout) view;
        }
        relativeLayout.setBackgroundColor(Color.parseColor(COLOR_CODE[i]));
        relativeLayout.setTag(Color.parseColor(COLOR_CODE[i]));
        return relativeLayout;
    }
}
