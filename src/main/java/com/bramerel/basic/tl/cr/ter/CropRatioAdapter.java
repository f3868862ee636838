/*
 * Lists fourteen crop ratio options as icon-and-label rows and reports each tap to the crop layout
 * passed to the constructor. The tap sends the row position, the two numbers parsed from the ratio
 * text and the text itself. selectedPos and isInvert are the only state. Clicks update them, and
 * every bind reads them, so each tap ends with a full rebind that moves the highlight, icon
 * rotation, label and invert marker.
 */
package com.bramerel.basic.tl.cr.ter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

/**
 * Crop ratio picker: Original, Square and Custom (free), then fixed ratios. Tapping the selected
 * ratio again turns it round, e.g. "2:3" to "3:2". ratioRes, ratioName and invertName are
 * parallel arrays indexed by position.
 */
public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.ImageListHolder> {

    private CropRatioClickListener cropRatioClickListener;
    private Context context;
    /**
     * Starts at 0, so "Original" is highlighted before any tap.
     */
    private int selectedPos = 0;
    /**
     * Applies only to the row at selectedPos. Selecting a different row clears it.
     */
    private boolean isInvert = false;

    private int[] ratioRes = {R.drawable.basic_crop_original, R.drawable.basic_crop_square,
            R.drawable.basic_crop_custom, R.drawable.basic_crop_2_3, R.drawable.basic_crop_3_4,
            R.drawable.basic_crop_3_5, R.drawable.basic_crop_4_5, R.drawable.basic_crop_4_6,
            R.drawable.basic_crop_5_6, R.drawable.basic_crop_5_7, R.drawable.basic_crop_9_16,
            R.drawable.basic_crop_10_16, R.drawable.basic_crop_11_14, R.drawable.basic_crop_1_2_35};
    private String[] ratioName = {"Original", "Square", "Custom", "2:3", "3:4", "3:5", "4:5", "4:6",
            "5:6", "5:7", "9:16", "10:16", "11:14", "1:2.35"};
    private String[] invertName = {"Original", "Square", "Custom", "3:2", "4:3", "5:3", "5:4", "6:4",
            "6:5", "7:5", "16:9", "16:10", "14:11", "2.35:1"};

    public CropRatioAdapter(Context context, FrameLayout cropLayout) {
        // The layout must implement CropRatioClickListener, or this cast throws
        // ClassCastException.
        this.cropRatioClickListener = (CropRatioClickListener) cropLayout;
        this.context = context;
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_adapter_tool_crop, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageListHolder holder, final int position) {
        // Other rows keep their normal name and icon even while isInvert is set.
        boolean inverted = isInvert && selectedPos == position;
        holder.iv_crop_ratio.setImageResource(ratioRes[position]);
        // An inverted ratio shows its icon turned a quarter round.
        holder.iv_crop_ratio.setRotation(inverted ? 90 : 0);
        holder.tv_crop_name.setText(inverted ? invertName[position] : ratioName[position]);
        holder.setIsRecyclable(true);

        holder.itemView.setOnClickListener(v -> {
            // Only the fixed ratios after the first three can be turned round.
            if (position > 2 && selectedPos == position) {
                // Example: "2:3" at position 3 is selected, and a second tap sets isInvert, so
                // "3:2" is sent with 3 and 2. A third tap sends "2:3" again.
                isInvert = !isInvert;
            } else {
                isInvert = false;
            }
            selectedPos = position;
            String ratio = isInvert ? invertName[position] : ratioName[position];
            // "Original", "Square" and "Custom" have no colon, so split gives one part and both
            // sizes go out as 0. "1:2.35" gives 1 and 2.35.
            String[] parts = ratio.split(":");
            if (parts.length == 2) {
                cropRatioClickListener.onClickThumbnail(position, Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), ratio);
            } else {
                cropRatioClickListener.onClickThumbnail(position, 0, 0, ratio);
            }
            // Every row is rebound because the previously selected row must also lose its color,
            // rotation and marker.
            notifyDataSetChanged();
        });

        // Both branches set the tint because holders are reused for other positions.
        int color = context.getResources().getColor(selectedPos == position ? R.color.new_hover_color : R.color.Black);
        holder.iv_crop_ratio.setColorFilter(color);
        holder.tv_crop_name.setTextColor(color);
        // The marker shows only on the selected row among the fixed ratios at position 3 and
        // later.
        holder.iv_crop_invert.setVisibility(position > 2 && selectedPos == position ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // The count comes from ratioRes, so ratioName and invertName need at least as many
        // entries, or binding throws ArrayIndexOutOfBoundsException.
        return ratioRes.length;
    }

    public interface CropRatioClickListener {
        /**
         * crop_width and crop_height are 0 for the first three options.
         */
        void onClickThumbnail(int pos, float crop_width, float crop_height, String ratio);
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_crop_ratio, iv_crop_invert;
        private TextView tv_crop_name;

        ImageListHolder(View itemView) {
            super(itemView);
            iv_crop_ratio = itemView.findViewById(R.id.iv_crop_ratio);
            iv_crop_invert = itemView.findViewById(R.id.iv_crop_invert);
            tv_crop_name = itemView.findViewById(R.id.tv_crop_name);
        }
    }
}
