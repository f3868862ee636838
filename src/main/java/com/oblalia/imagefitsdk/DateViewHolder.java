/*
 * Caches the single text view of a date row; RatioItemClickListener keeps a reference to this
 * holder.
 */
package com.oblalia.imagefitsdk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;

    public DateViewHolder(View v) {
        super(v);
        dateText = v.findViewById(R.id.txt_date);
    }
}
