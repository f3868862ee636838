/*
 * RecyclerView adapter for crop-ratio presets held in parallel arrays: an icon, a label and a
 * ratio string for each index, plus swapped labels for indices 0 to 3. A tap reports the width and
 * height parsed from the ratio string to the ClickRatio passed in. Tapping the selected item
 * again, at any index but 0, flips isInvert; while it is set, indices 1 to 3 report the swapped
 * ratio, and the selected one among them is rotated and relabelled. selectedPosition and isInvert
 * are shared by all rows, which notifyDataSetChanged refreshes.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.R;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.ImageListHolder> {


    /**
     * 13 entries. ratioName and ratioSize must keep the same length and order, because
     * getItemCount uses this array's length and all three are indexed by the same position.
     */
    private int[] ratioList = {R.drawable.basic_crop_square, R.drawable.basic_crop_2_3, R.drawable.basic_crop_3_4,
            R.drawable.basic_crop_4_6, R.drawable.crop_ig___1_1, R.drawable.crop_2_3_p, R.drawable.crop_ig_story,
            R.drawable.crop_event, R.drawable.crop_2_1_fb, R.drawable.crop_a4, R.drawable.crop_5_4,
            R.drawable.crop_cover___youtube, R.drawable.crop_cover___youtube};


    private String[] ratioName = {"Orignal", "2:3", "3:4", "9:16", "Square", "Portrait", "Story", "Post", "Cover", "Post", "Post",
            "Header", "Youtube"};

    /**
     * Index 0 has no colon, so it splits into one part and takes the fallback branch. "2.6:1"
     * parses to 2.6f and 1f.
     */
    private String[] ratioSize = {"Orignal", "2:3", "3:4", "9:16", "1:1", "4:5", "9:16", "3:2", "2.6:1", "1:2", "2:3",
            "3:1", "16:9"};

    /**
     * Read only for indices 0 to 3; index 0 again has no colon and falls back to 1:1.
     */
    private String[] ratioNameInvert = {"Orignal", "3:2", "4:3", "16:9"};


    private Context context;
    private ClickRatio clickRatio;
    /**
     * Starts at 0, so index 0 is highlighted before any tap.
     */
    private int selectedPosition = 0;
    private boolean isInvert = false;

    private boolean isNewUi;

    public interface ClickRatio {
        void onRationClick(int pos, float w, float h);
    }


    public class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_crop_ratio, iv_crop_invert, iv_crop_invert_sele;
        private TextView tv_crop_name;

        public ImageListHolder(View itemView) {
            super(itemView);

            iv_crop_ratio = itemView.findViewById(R.id.iv_crop_ratio);
            iv_crop_invert = (itemView.findViewById(R.id.iv_crop_invert));
            tv_crop_name = (itemView.findViewById(R.id.tv_crop_name));
            iv_crop_invert_sele = itemView.findViewById(R.id.iv_crop_invert_sele);

        }
    }

    /**
     * The listener is passed in here, not cast from the context.
     */
    public RatioAdapter(Context context, ClickRatio clickRatio, boolean isNewUi) {
        this.context = context;
        this.isNewUi = isNewUi;
        this.clickRatio = clickRatio;
    }

    @NonNull
    @Override
    public ImageListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // isNewUi only picks the row layout; both layouts must contain the four view ids the
        // holder looks up.
        if(isNewUi){
            View view = LayoutInflater.from(context).inflate(R.layout.new_ratio_adapter_layout, parent, false);
            return new ImageListHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.ratio_adapter, parent, false);
            return new ImageListHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ImageListHolder holder, int position) {
        holder.iv_crop_ratio.setImageResource(ratioList[position]);
        holder.tv_crop_name.setText(ratioName[position]);
        holder.setIsRecyclable(true);

        // The lambda captures the bind-time position, not the adapter position.
        holder.itemView.setOnClickListener(v -> {
            // Only a second tap on the selected item flips isInvert. Tapping another item leaves
            // it unchanged, so an inverted state carries over to the next item among 1 to 3.
            if (position > 0) {
                if (selectedPosition == position) {
                    isInvert = !isInvert;
                }
            }
            selectedPosition = position;
            if (position < 4) {
                if (isInvert) {
                    // Example: position 2 while inverted splits "4:3" into 4 and 3.
                    String[] split = ratioNameInvert[position].split(":");
                    if (split.length == 2) {
                        clickRatio.onRationClick(position, Float.parseFloat(split[0]), Float.parseFloat(split[1]));
                    } else {
                        clickRatio.onRationClick(position, 1.0f, 1.0f);
                    }

                } else {
                    String[] split = ratioSize[position].split(":");
                    if (split.length == 2) {
                        clickRatio.onRationClick(position, Float.parseFloat(split[0]), Float.parseFloat(split[1]));
                    } else {
                        clickRatio.onRationClick(position, 1.0f, 1.0f);
                    }
                }
            } else {
                String[] split = ratioSize[position].split(":");
                if (split.length == 2) {
                    clickRatio.onRationClick(position, Float.parseFloat(split[0]), Float.parseFloat(split[1]));
                } else {
                    // With the current arrays every entry from index 4 has one colon, so this 0,0
                    // fallback is not reached.
                    clickRatio.onRationClick(position, 0.0f, 0.0f);
                }
            }
            notifyDataSetChanged();

        });

        // A selected item among 1 to 3 shows both the marker and the invert icon, mirrored with
        // scaleX -1 while inverted. Other selected items show only the marker, and unselected rows
        // hide both.
        if (selectedPosition == position) {
            if (selectedPosition > 0) {
                if (position < 4) {
                    holder.iv_crop_invert_sele.setVisibility(View.VISIBLE);
                    holder.iv_crop_invert.setVisibility(View.VISIBLE);
                    if (isInvert) {
                        holder.iv_crop_invert.setScaleX(-1);
                    } else {
                        holder.iv_crop_invert.setScaleX(1);
                    }
                } else {
                    holder.iv_crop_invert.setVisibility(View.INVISIBLE);
                    holder.iv_crop_invert_sele.setVisibility(View.VISIBLE);
                }

            } else {
                holder.iv_crop_invert.setVisibility(View.INVISIBLE);
                holder.iv_crop_invert_sele.setVisibility(View.VISIBLE);
            }
        } else {
            holder.iv_crop_invert.setVisibility(View.INVISIBLE);
            holder.iv_crop_invert_sele.setVisibility(View.GONE);
        }

        // Rotation is reset to 0 in every other case, because recycled views keep their last
        // rotation. The inverted label replaces the text set at the top of this method.
        if (isInvert) {
            if (selectedPosition == holder.getAdapterPosition()) {
                if (selectedPosition < 4) {
                    holder.iv_crop_ratio.setRotation(90);
                    holder.tv_crop_name.setText(ratioNameInvert[holder.getAdapterPosition()]);
                } else {
                    holder.iv_crop_ratio.setRotation(0);
                }
            } else {
                holder.iv_crop_ratio.setRotation(0);
            }
        } else {
            holder.iv_crop_ratio.setRotation(0);
        }
    }


    @Override
    public int getItemCount() {
        return ratioList.length;
    }
}
