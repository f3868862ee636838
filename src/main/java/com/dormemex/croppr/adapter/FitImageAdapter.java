/*
 * Lists crop-ratio choices as icon-and-label items and tracks one selected position. A tap stores
 * the position, reports it to the hosting Context through OnFitImageItemClick, and rebinds every
 * item so that only the selected one shows its highlighted icon. selectedPosition starts at 0, so
 * the first item is highlighted before any tap.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.R;

public class FitImageAdapter extends RecyclerView.Adapter<FitImageAdapter.ViewHolder> {
    /**
     * sizeName, thumbCrop and thumbHoverCrop are parallel arrays indexed by position. They must
     * stay the same length and in the same order.
     */
    int[] sizeName={R.string.original,R.string.post,R.string.event,R.string.value1,R.string.value2,R.string.ig_story,R.string.value1,R.string.header,R.string.profile,R.string.profile,R.string.value3,R.string.profile,R.string.cover,R.string.a4,R.string.a5,R.string.value4,R.string.value6,R.string.value7,R.string.value8};
    int[] thumbCrop = {R.drawable.ic_originals,R.drawable.crop_post,R.drawable.crop_event,R.drawable.crop_2_1_fb,R.drawable.crop_ig___1_1,R.drawable.crop_ig_story,R.drawable.crop_2_1_twitter,R.drawable.crop_header,R.drawable.crop_profile,R.drawable.crop_profile___p,R.drawable.crop_2_3_p,R.drawable.crop_profile___youtube,R.drawable.crop_cover___youtube,R.drawable.crop_a4,R.drawable.crop_a5,R.drawable.crop_1_2,R.drawable.crop_5_4,R.drawable.crop_3_4,R.drawable.crop_4_3};
    Context context;
    /**
     * The highlighted icon is shown for the selected item, and the normal icon from thumbCrop for
     * every other item.
     */
    private int[] thumbHoverCrop={R.drawable.ic_originalsh,R.drawable.crop_post_hover,R.drawable.crop_event_hover,R.drawable.crop_2_1_fb_hover,R.drawable.crop_ig___1_1_hover,R.drawable.crop_ig_story_hover,R.drawable.crop_2_1_twitter_hover,R.drawable.crop_header_hover,R.drawable.crop_profile_hover,R.drawable.crop_profile___p_hover,R.drawable.crop_2_3_p_hover,R.drawable.crop_profile___youtube_hover,R.drawable.crop_cover___youtube_hover,R.drawable.crop_a4_hover,R.drawable.crop_a5_hover,R.drawable.crop_1_2_hover,R.drawable.crop_5_4_hover,R.drawable.crop_3_4_hover,R.drawable.crop_4_3_hover};
    private OnFitImageItemClick onImageItemClick;
    /**
     * Index of the highlighted item; it defaults to 0 and changes only on a tap.
     */
    private int selectedPosition;

    public interface OnFitImageItemClick{
        void onFitImageRatioClick(int position);
    }
    public FitImageAdapter(Context context) {
        this.context = context;
        // The Context must implement OnFitImageItemClick, or this cast throws ClassCastException.
        this.onImageItemClick = (FitImageAdapter.OnFitImageItemClick) context;
    }

    public FitImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FitImageAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_crop, viewGroup, false));
    }

    public void onBindViewHolder(FitImageAdapter.ViewHolder viewHolder, final int position) {
        // This icon is overwritten below by the selection check, which decides the final image.
        viewHolder.imageView.setImageResource(this.thumbCrop[position]);
        // sizeName holds string resource ids, so setText(int) looks up the text, and several
        // positions share the same string.
        viewHolder.tvsize.setText(sizeName[position]);
        // Holders are kept out of recycling, and each bind resets the listener and icon for the
        // current position.
        viewHolder.setIsRecyclable(false);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The selection is stored before the callback and the full refresh, so the rebind
                // highlights the new item; for example, tapping position 3 while 0 is selected
                // rebinds both, giving 0 its normal icon and 3 its hover icon.
                FitImageAdapter.this.selectedPosition = position;
                FitImageAdapter.this.onImageItemClick.onFitImageRatioClick(position);
                FitImageAdapter.this.notifyDataSetChanged();
            }
        });
        if (this.selectedPosition == position) {
            viewHolder.imageView.setImageResource(this.thumbHoverCrop[position]);
        } else {
            viewHolder.imageView.setImageResource(this.thumbCrop[position]);
        }
    }

    public int getItemCount() {
        // The item count follows thumbCrop, so sizeName and thumbHoverCrop must have at least as
        // many entries.
        return this.thumbCrop.length;
    }

    /**
     * Holds the icon and size-label views from adapter_crop, looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvsize;

        public ViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.icon);
            tvsize=view.findViewById(R.id.tv_size);
        }
    }
}
