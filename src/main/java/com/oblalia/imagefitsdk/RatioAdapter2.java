/*
 * Shows crop-ratio choices as icon-and-label cells and reports a tapped ratio to the hosting
 * context as two floats. The four arrays are parallel, indexed by position. ratioValues supplies
 * the numbers, and for positions 1 to 3 flippedRatioValues supplies the swapped pair while
 * isFlipped is set. Re-tapping the selected item among positions 1 to 3 toggles isFlipped. Every
 * cell is then rebound so text colors, invert icons and rotation follow the new state. The context
 * must implement RatioClickListener.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RatioAdapter2 extends RecyclerView.Adapter {

    /**
     * This array's length sets getItemCount, so ratioLabels and ratioValues must have at least as
     * many entries to avoid out-of-range reads.
     */
    public final int[] ratioIcons = {
            R.drawable.basic_crop_square,
            R.drawable.basic_crop_2_3,
            R.drawable.basic_crop_3_4,
            R.drawable.basic_crop_4_6,
            R.drawable.crop_ig___1_1,
            R.drawable.crop_2_3_p,
            R.drawable.crop_ig_story,
            R.drawable.crop_event,
            R.drawable.crop_2_1_fb,
            R.drawable.crop_a4,
            R.drawable.crop_5_4,
            R.drawable.crop_cover___youtube,
            R.drawable.crop_cover___youtube
    };

    public final String[] ratioLabels = {
            "Orignal", "2:3",  "3:4", "9:16",
            "Square", "Portrait", "Story", "Post", "Cover",
            "Post", "Post", "Header", "Youtube"
    };

    /**
     * Values are split on ':'. An entry without exactly one colon, such as the first, takes the
     * fallback branch in the click handler, and decimals parse as well: "2.6:1" gives 2.6 and 1.0.
     */
    public final String[] ratioValues = {
            "Orignal", "2:3", "3:4", "9:16",
            "1:1", "4:5", "9:16", "3:2", "2.6:1",
            "1:2", "2:3", "3:1", "16:9",
    };

    /**
     * Only read for positions below 4, so four entries are enough.
     */
    public final String[] flippedRatioValues = {
            "Orignal", "3:2", "4:3", "16:9" // Flipped for the first few items
    };

    /**
     * Null falls back to the white color resource when binding.
     */
    public Integer selectedColor;
    public Integer defaultColor;
    /**
     * Starts at 0, so the first cell shows as selected before any tap.
     */
    public int selectedPosition = 0;
    /**
     * Shared by positions 1 to 3, so it carries over between them. If position 1 is flipped and
     * position 2 is then tapped, position 2 reports "4:3" as 4.0 and 3.0.
     */
    public boolean isFlipped = false;

    public final RatioClickListener listener;
    public final Context context;

    public RatioAdapter2(Context context) {
        this.context = context;
        this.listener = (RatioClickListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.ratio_adapter, parent, false);
        return new CropRatioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwards to the typed overload below; the cast holds because onCreateViewHolder only
        // creates CropRatioViewHolder instances.
        onBindViewHolder((CropRatioViewHolder) holder, position);
    }

    public void onBindViewHolder(CropRatioViewHolder holder, int position) {
        // The selected cell uses selectedColor and the others use defaultColor, each falling back
        // to white when unset.
        int colorToUse = selectedPosition == position
                ? (selectedColor != null ? selectedColor : context.getResources().getColor(R.color.white))
                : (defaultColor != null ? defaultColor : context.getResources().getColor(R.color.white));

        // Apply the color to the TextView
        holder.cropName.setTextColor(ColorStateList.valueOf(colorToUse));
        holder.cropRatioIcon.setImageResource(ratioIcons[position]);
        holder.cropName.setText(ratioLabels[position]);

        holder.setIsRecyclable(true);

        // The lambda captures this bind's position and reads the shared selection and flip state
        // only when it runs.
        holder.itemView.setOnClickListener(view -> {
            // Toggle flip if clicking on item 1, 2 or 3 and it's already selected
            if (position > 0 && position < 4 && selectedPosition == position) {
                // Re-tapping the selected item toggles orientation. Tapping item 0 or a later item
                // never toggles it.
                isFlipped = !isFlipped;
            }
            // Set after the toggle check, because that check compares the previous selection with
            // the tapped position.
            selectedPosition = position;

            // Handle ratio selection logic
            if (position < 4) {
                // Example: with isFlipped true, tapping position 3 reads "16:9" and reports 16.0
                // and 9.0, while position 0 has no colon and reports 1.0 and 1.0.
                if (isFlipped) {
                    String[] ratio = flippedRatioValues[position].split(":");
                    if (ratio.length == 2) {
                        listener.onRationClick(position,
                                Float.parseFloat(ratio[0]),
                                Float.parseFloat(ratio[1]));
                    } else {
                        listener.onRationClick(position, 1.0f, 1.0f);
                    }
                } else {
                    String[] ratio = ratioValues[position].split(":");
                    if (ratio.length == 2) {
                        listener.onRationClick(position,
                                Float.parseFloat(ratio[0]),
                                Float.parseFloat(ratio[1]));
                    } else {
                        listener.onRationClick(position, 1.0f, 1.0f);
                    }
                }
            } else {
                String[] ratio = ratioValues[position].split(":");
                if (ratio.length == 2) {
                    listener.onRationClick(position,
                            Float.parseFloat(ratio[0]),
                            Float.parseFloat(ratio[1]));
                } else {
                    // Beyond position 3 a value without a colon would report 0 and 0 instead of 1
                    // and 1; every entry listed there does contain a colon.
                    listener.onRationClick(position, 0.0f, 0.0f);
                }
            }
            // Rebinding every cell moves the color, icons and rotation to the new selection.
            notifyDataSetChanged();
        });

        // Handle selection visibility
        if (selectedPosition == position) {
            // The selected position 0 shows only the selection marker; positions 1 to 3 also show
            // the invert icon, mirrored while flipped, and later positions hide it.
            if (selectedPosition > 0) {
                if (position < 4) {
                    holder.invertSelectedIcon.setVisibility(View.VISIBLE);
                    holder.invertIcon.setVisibility(View.VISIBLE);
                    if (isFlipped) {
                        holder.invertIcon.setScaleX(-1); // Flip horizontally
                    } else {
                        holder.invertIcon.setScaleX(1);
                    }
                } else {
                    holder.invertIcon.setVisibility(View.INVISIBLE);
                    holder.invertSelectedIcon.setVisibility(View.VISIBLE);
                }
            } else {
                holder.invertIcon.setVisibility(View.INVISIBLE);
                holder.invertSelectedIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.invertIcon.setVisibility(View.INVISIBLE);
            holder.invertSelectedIcon.setVisibility(View.GONE);
        }

        // Rotate icon for flipped state
        if (isFlipped && holder.getAdapterPosition() == selectedPosition && selectedPosition < 4) {
            holder.cropRatioIcon.setRotation(90);
            holder.cropName.setText(flippedRatioValues[selectedPosition]);
        } else {
            // The reset is needed because a recycled view may still carry the rotation from a
            // flipped bind.
            holder.cropRatioIcon.setRotation(0);
        }
    }

    @Override
    public int getItemCount() {
        return ratioIcons.length;
    }
}
