/*
 * Shows six brush-size thumbnails in a RecyclerView and reports the tapped position to the hosting
 * FrameLayout, which must implement BlurClickListener. A tap records the position, notifies the
 * listener, and rebinds all rows so only the selected thumbnail shows its selection marker and
 * hover tint.
 */
package com.bramerel.basic.tl.bl.ter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

public class BlurAdapter extends RecyclerView.Adapter<BlurAdapter.ImageListHolder> {
    private BlurClickListener blurClickListener;
    /**
     * Starts at 2, so the third thumbnail is highlighted on first display; this initial highlight
     * does not call the listener.
     */
    private int selectedPosition = 2;
    private Context context;

    private int[] blurList = {R.drawable.basic_circle1,
            R.drawable.basic_circle2,
            R.drawable.basic_circle3,
            R.drawable.basic_circle4,
            R.drawable.basic_circle5,
            R.drawable.basic_circle6};

    public BlurAdapter(Context context, FrameLayout frameLayout) {
        blurClickListener = (BlurClickListener) frameLayout;
        this.context = context;
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.b_adapter_tool_blur, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlurAdapter.ImageListHolder holder, final int position) {

        holder.iv_blur.setImageResource(blurList[position]);

        holder.setIsRecyclable(true);

        // The position is captured at bind time; blurList is never modified, so it stays valid
        // when the click fires.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            blurClickListener.onClickThumbnail(position);
            notifyDataSetChanged();
        });

        // Both branches set marker and tint on every bind, so a recycled row never keeps another
        // row's highlight.
        if (selectedPosition == position) {
            holder.iv_blur_selected.setVisibility(View.VISIBLE);
            holder.iv_blur.setColorFilter(context.getResources().getColor(R.color.new_hover_color));
        } else {
            holder.iv_blur_selected.setVisibility(View.INVISIBLE);
            // Color 0 is fully transparent, replacing the hover tint so unselected thumbnails keep
            // their drawn colors.
            holder.iv_blur.setColorFilter(0);
        }
    }

    @Override
    public int getItemCount() {
        return blurList.length;
    }

    public interface BlurClickListener {
        void onClickThumbnail(int pos);
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_blur;
        private ImageView iv_blur_selected;

        ImageListHolder(View view) {
            super(view);
            iv_blur = view.findViewById(R.id.iv_blur);
            iv_blur_selected = view.findViewById(R.id.iv_blur_selected);
        }
    }

}
