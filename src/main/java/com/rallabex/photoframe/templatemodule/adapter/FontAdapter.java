/*
 * Lists a set of typefaces, showing the same sample text in each so they can be compared. Rows
 * reuse inflated views through a ViewHolder kept in the view tag. The static positionText marks
 * which row is drawn in the highlight color.
 */
package com.rallabex.photoframe.templatemodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rallabex.photoframe.R;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter {
    /**
     * Static, so one selected index is shared by every FontAdapter instance. The value -1 matches
     * no row, so every row shows white text.
     */
    public static int positionText = -1;
    private LayoutInflater mInflater;
    Context context;
    public ArrayList<Typeface> typeFaceArrayLst;

    public FontAdapter(Context context2, ArrayList<Typeface> fontLst) {
        mInflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = context2;
        typeFaceArrayLst = fontLst;
    }

    public int getCount() {
        return typeFaceArrayLst.size();
    }

    public Object getItem(int i) {
        return typeFaceArrayLst.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflation and findViewById happen only for new views; recycled ones take the cached
            // TextView from their tag.
            view = mInflater.inflate(R.layout.grid_single, null);
            viewHolder.textView = (TextView) view.findViewById(R.id.grid_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.textView.setText("Photo Frames");
        viewHolder.textView.setTextSize(25.0f);
        viewHolder.textView.setGravity(Gravity.CENTER);
        if (positionText == i) {
            viewHolder.textView.setTextColor(Color.parseColor("#ff7b07"));
        } else {
            // Only the row at positionText gets the other color.
            viewHolder.textView.setTextColor(Color.WHITE);
        }
        // Row i uses the i-th typeface, so the list order decides what each position shows.
        viewHolder.textView.setTypeface(typeFaceArrayLst.get(i));
        return view;
    }

    class ViewHolder {
        TextView textView;

        ViewHolder() {
        }
    }
}
