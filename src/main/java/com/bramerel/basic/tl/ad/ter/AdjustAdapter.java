/*
 * Supplies the nine adjustment tools (icon plus label) to a RecyclerView and reports taps to the
 * hosting FrameLayout, which must implement ItemClickListener. Binding reads three arrays by
 * position: the icon, the label string resource, and a per-item flag that shows or hides a dot. A
 * tap stores the selected position, passes that position and the resolved label text to the
 * listener, then rebinds every row so only the selected row is tinted with the hover color and the
 * rest turn black.
 */
package com.bramerel.basic.tl.ad.ter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.ImageListHolder> {

    /**
     * Set by casting the constructor's FrameLayout, so passing a layout that does not implement
     * ItemClickListener throws ClassCastException at construction.
     */
    private ItemClickListener colorClickListener;
    /**
     * Starts at 0, so the first tool is highlighted before any tap.
     */
    private int selectedPos = 0;
    private Context context;

    /**
     * Icon resources in display order; this array's length is the item count, and itemName must
     * hold the matching label at each index.
     */
    private int[] itemRes = {R.drawable.basic_ic_brightness,
            R.drawable.basic_ic_contrast,
            R.drawable.basic_ic_exposure,
            R.drawable.basic_ic_warmth,
            R.drawable.basic_ic_saturation,
            R.drawable.basic_ic_r,
            R.drawable.basic_ic_g,
            R.drawable.basic_ic_b,
            R.drawable.basic_ic_tint};

    private int[] itemName = {R.string.brightness,
            R.string.contrast,
            R.string.exposure,
            R.string.warmth,
            R.string.saturation,
            R.string.red,
            R.string.green,
            R.string.blue,
            R.string.tint};

    /**
     * Dot visibility per position, changed only through setIsFlag; every entry starts false, so no
     * dot shows until a caller sets one.
     */
    private boolean[] isFlagList = new boolean[]{false, false, false, false, false, false, false, false, false, false, false,};

    public AdjustAdapter(Context context, FrameLayout frameLayout) {
        colorClickListener = (ItemClickListener) frameLayout;
        this.context = context;
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.b_adapter_tool_adjust, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdjustAdapter.ImageListHolder holder, final int position) {
        holder.item_image.setImageResource(itemRes[position]);
        holder.item_text.setText(itemName[position]);

        holder.setIsRecyclable(true);

        holder.itemView.setOnClickListener(v -> {
            selectedPos = position;
            colorClickListener.onClickItem(position, context.getResources().getString(itemName[position]));
            // A full refresh is needed because the previously selected row must lose its tint too;
            // otherwise the old row would stay highlighted.
            notifyDataSetChanged();
        });

        if (isFlagList[position]) {
            holder.iv_dot.setVisibility(View.VISIBLE);
        } else {
            holder.iv_dot.setVisibility(View.INVISIBLE);
        }

        // Both branches set the tint on every bind, so a recycled row never keeps another row's
        // highlight.
        if (selectedPos == position) {
            holder.item_image.setColorFilter(context.getResources().getColor(R.color.new_hover_color));
            holder.item_text.setTextColor(context.getResources().getColor(R.color.new_hover_color));
        } else {
            holder.item_image.setColorFilter(context.getResources().getColor(R.color.Black));
            holder.item_text.setTextColor(context.getResources().getColor(R.color.Black));
        }
    }

    @Override
    public int getItemCount() {
        return itemRes.length;
    }

    /**
     * Shows or hides the dot for one position and rebinds all rows; position must be a valid index
     * into isFlagList or ArrayIndexOutOfBoundsException is thrown.
     */
    public void setIsFlag(boolean is, int position) {
        isFlagList[position] = is;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onClickItem(int position, String name);
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView item_image;
        private TextView item_text;
        private ImageView iv_dot;

        ImageListHolder(View view) {
            super(view);
            item_image = view.findViewById(R.id.item_image);
            item_text = view.findViewById(R.id.item_text);
            iv_dot = view.findViewById(R.id.ic_dot);
        }
    }

}
