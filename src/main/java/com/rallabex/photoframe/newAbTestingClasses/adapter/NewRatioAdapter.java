/*
 * Offers a fixed set of crop ratios as rows with an icon and a label, and reports the chosen one
 * through ClickRatio. Each row reads three parallel arrays at the same index, and getItemCount
 * uses ratioList, so ratioName and ratioSize must hold at least as many entries. A tap parses the
 * ratioSize string into width and height numbers, stores the row as selectedPosition and rebinds
 * all rows. The selected icon is then tinted with the hover color and the others with the text
 * color. The isNewUi flag only picks which item layout is inflated.
 */
package com.rallabex.photoframe.newAbTestingClasses.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

public class NewRatioAdapter extends RecyclerView.Adapter<NewRatioAdapter.ImageListHolder> {
    private Context context;

    /**
     * The icon, label and size entries at the same index describe one ratio, and row 0 is
     * Original.
     */
    private int[] ratioList = {R.drawable.new_original,R.drawable.new_1ratio1, R.drawable.new_9ratio16, R.drawable.new_16ratio9, R.drawable.new_2ratio3, R.drawable.new_3ratio4, R.drawable.new_4ratio3, R.drawable.new_4ratio6, R.drawable.new_6ratio4, R.drawable.new_5ratio6, R.drawable.new_6ratio5, R.drawable.new_11ratio14, R.drawable.new_10ratio16, R.drawable.new_1ratio2};
    private String[] ratioName = {"Original","1:1", "9:16", "16:9", "2:3", "3:4", "4:3", "4:6", "6:4", "5:6", "6:5", "11:14", "10:16", "1:2"};
    private String[] ratioSize = {"Original","1:1", "9:16", "16:9", "2:3", "3:4", "4:3", "4:6", "6:4", "5:6", "6:5", "11:14", "10:16", "1:2"};
    private String[] ratioNameInvert = {"Orignal","3:2", "4:3", "16:9"};
    /**
     * Starts at 0, so the Original row is tinted as selected before any tap.
     */
    private int selectedPosition = 0;
    private boolean isInvert = false;
private boolean isNewUi;
    private ClickRatio clickRatio;

    public NewRatioAdapter(Context context, ClickRatio fragment, boolean isNewUI) {
        this.context = context;
        this.isNewUi=isNewUI;
        clickRatio = fragment;
    }

    @NonNull
    @Override
    public ImageListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (isNewUi) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_crop_ratio_new, viewGroup, false);
            return new ImageListHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_crop_ratio, viewGroup, false);
        return new ImageListHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull ImageListHolder viewHolder, final int i) {
        viewHolder.iv_crop_ratio.setImageResource(ratioList[i]);
        viewHolder.tv_crop_name.setText(ratioName[i]);
        viewHolder.setIsRecyclable(true);
        viewHolder.itemView.setOnClickListener(view -> {
                    // Tapping the row that is already selected, other than Original, flips
                    // isInvert before the selection is reported.
                    if (i > 0 && selectedPosition == i) {
                        isInvert = !isInvert;
                    }

                    selectedPosition = i;

                    // Example: "9:16" splits into "9" and "16", giving onRationClick(2, 9f, 16f).
                    // "Original" has no colon, so it yields one piece and is reported as (0, 0,
                    // 0).
                    String[] ratioSizetoe = ratioSize[i].split(":");
                    if (ratioSizetoe.length == 2) {
                        clickRatio.onRationClick(i, Float.parseFloat(ratioSizetoe[0]), Float.parseFloat(ratioSizetoe[1]));
                    } else {
                        clickRatio.onRationClick(i, 0, 0);
                    }

                    notifyDataSetChanged();

                }
        );

        // Both branches run on every bind, so a recycled row never keeps another row's tint.
        if (selectedPosition == i) {
            viewHolder.iv_crop_ratio.getDrawable().setColorFilter(context.getResources().getColor(R.color.new_hover_color), PorterDuff.Mode.SRC_ATOP);
        } else {
            viewHolder.iv_crop_ratio.getDrawable().setColorFilter(context.getResources().getColor(R.color.new_text_color), PorterDuff.Mode.SRC_ATOP);
        }

    }

    @Override
    public int getItemCount() {
        return ratioList.length;
    }

    public class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_crop_ratio, iv_crop_invert, iv_crop_invert_sele;
        private TextView tv_crop_name;

        public ImageListHolder(View itemview) {
            super(itemview);

            iv_crop_ratio = itemview.findViewById(R.id.iv_crop_ratio);
            iv_crop_invert = itemview.findViewById(R.id.iv_crop_invert);
            tv_crop_name = itemview.findViewById(R.id.tv_crop_name);
            iv_crop_invert_sele = itemview.findViewById(R.id.iv_crop_invert_sele);
        }
    }


    public interface ClickRatio {
        void onRationClick(int position, float a, float b);
    }


}
