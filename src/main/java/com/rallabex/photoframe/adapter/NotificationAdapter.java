/*
 * Binds each notification map to the platform's two-line list row, reusing a recycled row when the
 * list offers one. text1 gets the value under Get_Notification.KEY_MESSAGE and text2 the value
 * under KEY_DATE. A missing key yields null, which the TextView shows as empty text.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rallabex.photoframe.fragment.Get_Notification;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of Get_Notification: the message text over its date.
 */
public class NotificationAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<HashMap<String, String>> data;

    public NotificationAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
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
        // The row index doubles as the id, so an id moves with its row whenever data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView works because every row uses the same built-in layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        HashMap<String, String> row = data.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(row.get(Get_Notification.KEY_MESSAGE));
        ((TextView) view.findViewById(android.R.id.text2)).setText(row.get(Get_Notification.KEY_DATE));
        return view;
    }
}
