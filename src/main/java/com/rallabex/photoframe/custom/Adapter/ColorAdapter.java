/*
 * Shows a row of round color swatches, one per entry of Constantss.colorList, and passes the
 * tapped swatch's color string to the host Context, which must implement ClickListener. Each bind
 * tints a blank circle drawable with the parsed color and sets a click listener that reports the
 * same entry.
 */
package com.rallabex.photoframe.custom.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.Constantss;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyViewHolder> {

    String[] ColorArray = Constantss.colorList;
    private int[] backgroundColorThumb = Constantss.backgroundColorThumb;
    Context context;
    int[] mythumb;
    ClickListener clickListener;

    public ColorAdapter(Context context, int[] mythumb) {
        // The cast throws ClassCastException at construction when the context does not implement
        // ClickListener.
        clickListener = (ClickListener) context;
        this.context = context;
        this.mythumb = mythumb;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coloradapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // SRC_IN keeps the circle's shape and replaces its color with the parsed one.
        holder.imageView_recycler.setBackgroundResource(R.drawable.circle_blank);
        // Position 0 is tinted with entry 1, so the first two swatches show the same color; with
        // entries A, B, C the row reads B, B, C.
        if(position == 0){
            holder.imageView_recycler.getBackground().setColorFilter(Color.parseColor(ColorArray[position + 1]), PorterDuff.Mode.SRC_IN);
        } else {
            holder.imageView_recycler.getBackground().setColorFilter(Color.parseColor(ColorArray[position]), PorterDuff.Mode.SRC_IN);
        }

        holder.imageView_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. For position 0 it reports entry 1,
                // the entry used for its tint.
                clickListener.ChangeBackground(ColorArray[position == 0 ? position + 1 : position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the whole color list, including entry 0, which is never shown as its
        // own color.
        return ColorArray.length;
    }

    public interface ClickListener {
        void ChangeBackground(String background);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_recycler;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView_recycler = itemView.findViewById(R.id.imageView_recycler);

        }
    }
}
