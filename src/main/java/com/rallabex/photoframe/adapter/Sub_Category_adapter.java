/*
 * Binds each sub-category map to the platform's two-line list row. text1 takes the value under
 * Get_SubCategory.KEY_SUB_CATEGORY_NAME and text2 the value under KEY_SUB_CATEGORY_DESCRIPTION; a
 * missing key shows as empty text. The list is stored by reference, so changes to it appear once
 * the list view refreshes.
 */
package com.rallabex.photoframe.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rallabex.photoframe.fragment.Get_SubCategory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of Get_SubCategory: the name of each frame sub-category, with its description under it.
 */
public class Sub_Category_adapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> data;
    private final int isFromFrame;

    public Sub_Category_adapter(Activity activity, ArrayList<HashMap<String, String>> data, int isFromFrame) {
        this.activity = activity;
        this.data = data;
        this.isFromFrame = isFromFrame;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so an id belongs to a position rather than to a
        // sub-category.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row can be reused as it is, because every row inflates the same layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        HashMap<String, String> row = data.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(row.get(Get_SubCategory.KEY_SUB_CATEGORY_NAME));
        ((TextView) view.findViewById(android.R.id.text2)).setText(row.get(Get_SubCategory.KEY_SUB_CATEGORY_DESCRIPTION));
        return view;
    }
}
