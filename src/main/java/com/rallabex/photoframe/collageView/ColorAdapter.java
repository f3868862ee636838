/*
 * Supplies a palette of plain colour swatches, one RelativeLayout per COLOR_CODE entry. getItem
 * returns null and every id is 0, so a caller reads the chosen colour from COLOR_CODE by position.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

public class ColorAdapter extends BaseAdapter {

	/**
	 * Each entry must be a string Color.parseColor accepts, or getView throws for that position.
	 * The array is public, static and writable.
	 */
	public static String[] COLOR_CODE = { "#FFFFFF", "#D9D9D9",
		"#A8A8A8", "#545454", "#262626", "#000000", "#AC1919", "#FF422D",
		"#FF7A33", "#FF9311", "#FBB334", "#FFDE7D", "#FFCF69", "#FFFF00",
		"#FFFFA3", "#DCFF5A", "#8BFF16", "#23D70D", "#1AA437", "#248325",
		"#06583C", "#6BD6A1", "#7CE0FF", "#27CCFF", "#3BA4FF", "#1673FF",
		"#0244CC", "#0D2D94", "#5B1EE5", "#5727A2", "#BC54F0", "#CB78FF",
		"#BE00E7", "#D430B3", "#F571DA", "#FF4E89", "#FF7FA0", "#FFA1C5",
		"#796947", "#683300", "#381B00" };
	Context context;

	public ColorAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return COLOR_CODE.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		RelativeLayout view2;
		if (view == null) {
			view2 = new RelativeLayout(context);
			// New cells are 80 × 100 pixels. A recycled cell keeps its size and only gets a new
			// background.
			view2.setLayoutParams(new ViewGroup.LayoutParams(80, 100));
		} else {
			view2 = (RelativeLayout) view;
		}
		view2.setBackgroundColor(Color.parseColor(COLOR_CODE[position]));
		return view2;
	}

}
