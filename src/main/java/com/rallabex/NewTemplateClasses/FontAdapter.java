/*
 * Shows a list of typefaces as selectable rows, each row's label drawn in its own typeface. The
 * adapter keeps one selected index. Binding paints that row white on orange and every other row
 * black on transparent. A tap updates the index, reports the position to the supplied listener,
 * then rebinds all rows so the highlight moves.
 */
package com.rallabex.NewTemplateClasses;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyViewHolder> {
    private List<Typeface> dataList;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int selectedPos = 0;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public FontAdapter(Context context, List<Typeface> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.font_textview);
        }
    }

    @Override
    public FontAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_adapter_view, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Typeface data = dataList.get(position);
        // Row 0 is labelled as the default and the other rows show their index, so position 3
        // reads "Font Style 3".
        if (position==0){
            holder.textView.setText("Default Style");
        }
        else{
            holder.textView.setText("Font Style "+(position));
        }
        // A null entry skips setTypeface and leaves the view with the typeface it already has.
        if (data != null) {
            holder.textView.setTypeface(data);
        }
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The selection changes only when a listener was supplied; notifyDataSetChanged
                // then rebinds every row, which repaints the previously highlighted one.
                selectedPos = position;
                onItemClickListener.onItemClick(position);
                notifyDataSetChanged();
            }
        });

        // Both branches set the text color and the background because recycled holders still carry
        // the previous row's styling.
        if (selectedPos == position){
            holder.textView.setTextColor(Color.WHITE);
            holder.textView.setBackgroundColor(Color.parseColor("#FE7B07"));
        }else{
            holder.textView.setTextColor(Color.BLACK);
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
