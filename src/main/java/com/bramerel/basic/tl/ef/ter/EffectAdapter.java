/*
 * Supplies a RecyclerView with one tile per colour-lookup filter, where each tile after the first
 * shows the user's bitmap rendered through that filter's lookup image. The host must call
 * setUserBitmap before any tile past the first is bound or clicked, because both thumbnail
 * rendering and click handling read mainBitmap. FilterAsyncTask renders thumbnails off the main
 * thread and caches them in thumbList by position, and the cache is cleared whenever a new bitmap
 * arrives. A click renders the full bitmap with the chosen filter and passes it to the listener,
 * and selectedPosition decides which tile is highlighted on every rebind.
 */
package com.bramerel.basic.tl.ef.ter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;
import com.bramerel.basic.tl.ef.fi.RenderScriptLutColorFilter;

import java.util.ArrayList;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.ImageListHolder> {
    private Context context;
    private EffectClickListener effectClickListener;
    private int selectedPosition;
    private Bitmap mainBitmap;
    private Bitmap thumbBitmap;
    private RenderScriptLutColorFilter rs_color_filter;
    /**
     * Display names, matched to filterList by index; both arrays hold 13 entries, and index 0 is
     * the unfiltered original.
     */
    private String[] nameList = {
            "Original","Cruz", "Metropolis", "Sage", "Sentosa",
            "Boardwalk",  "Keylime","Dean","Lucky","Arizona","Haas","Avenue","Clyde"
    };
    /**
     * Lookup images passed to renderImage for positions 1 and up; entry 0 is never rendered, and
     * this array's length sets the item count.
     */
    private int[] filterList = {
            R.drawable.basic_ic_original,
            R.drawable.basic_effect1, R.drawable.basic_effect2,
            R.drawable.basic_effect3, R.drawable.basic_effect4,
            R.drawable.basic_effect5, R.drawable.basic_effect6,
            R.drawable.basic_effect7, R.drawable.basic_effect8,
            R.drawable.basic_effect9, R.drawable.basic_effect10,
            R.drawable.basic_effect11,R.drawable.basic_effect12
    };

    // Cached thumbnails, filled lazily per position
    private ArrayList<Bitmap> thumbList;

    public EffectAdapter(Context context, FrameLayout flayParent) {
        // -1 matches no position, so no tile is highlighted until the first click.
        selectedPosition = -1;
        thumbList = new ArrayList<>();
        // The parent layout must implement EffectClickListener, or this cast throws
        // ClassCastException.
        effectClickListener = (EffectClickListener) flayParent;
        this.context = context;
        rs_color_filter = new RenderScriptLutColorFilter(context);
        // Pre-fills one null slot per filter so that get and set by position stay in range; a null
        // slot means the thumbnail is not rendered yet.
        for (int i = 0; i < filterList.length; i++) {
            thumbList.add(null);
        }
    }

    @NonNull
    @Override
    public ImageListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.b_adapter_tool_effect, parent, false);

        return new ImageListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageListHolder holder, int position) {
        // Position 0 is never rendered, so its null slot gives it a null image; any other empty
        // slot starts a background render that fills the cache and then rebinds.
        if (thumbList.get(position) == null && position != 0) {
            new FilterAsyncTask(position, holder.iv_effect).execute();

        } else {
            holder.iv_effect.setImageBitmap(thumbList.get(position));
        }
        holder.item_text.setText(nameList[position]);

        holder.setIsRecyclable(true);
        holder.itemView.setOnClickListener(view -> {
            // Tapping the tile that is already selected sends a null bitmap with isReset true and
            // leaves selectedPosition unchanged.
            if(selectedPosition==position){
                effectClickListener.onClickEffectItem(position, null,true);
                return;
            }
            selectedPosition = position;
            if (position != 0) {
                Bitmap bmp_filter_lut = BitmapFactory.decodeResource(context.getResources(), filterList[position]);
                // The renderer receives a mutable ARGB_8888 copy of the full-size bitmap rather
                // than mainBitmap itself.
                Bitmap new_bmp_render = rs_color_filter.renderImage(mainBitmap.copy(Bitmap.Config.ARGB_8888, true), bmp_filter_lut);
                effectClickListener.onClickEffectItem(position, new_bmp_render,false);
            } else {
                // The original tile hands over mainBitmap itself, not a copy.
                effectClickListener.onClickEffectItem(position, mainBitmap,false);
            }
        // Rebinds every tile so the old highlight clears and the new one shows.
        notifyDataSetChanged();
        });

        if (position != 0){
            if (selectedPosition == position) {
                holder.iv_effect_selected.setVisibility(View.VISIBLE);
            } else {
                holder.iv_effect_selected.setVisibility(View.INVISIBLE);
            }
            holder.iv_effect_original.setVisibility(View.INVISIBLE);
        } else{
            holder.iv_effect_original.setVisibility(View.VISIBLE);
            // Sets the first tile's label to "Original" regardless of what nameList holds.
            holder.item_text.setText("Original");
        }

        // Runs after the block above and sets the final state of iv_effect_selected: VISIBLE for
        // the selected tile and GONE for every other tile.
        if (selectedPosition == position) {
            holder.itemHolder.setBackground( context.getDrawable(R.drawable.new_selection_corner_border));
            holder.iv_effect_selected.setVisibility(View.VISIBLE);
        } else {
            holder.itemHolder.setBackground(null);
            holder.iv_effect_selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return filterList.length;
    }

    public void setUserBitmap(Bitmap userBitmap) {
        // The 150 by 150 size is fixed, so the source's aspect ratio is not kept.
        this.thumbBitmap = Bitmap.createScaledBitmap(userBitmap.copy(Bitmap.Config.ARGB_8888, true), 150, 150, true);
        this.mainBitmap = userBitmap;
        // Empties every cached thumbnail so that each filtered tile re-renders against the new
        // bitmap on its next bind.
        for (int i = 0; i < thumbList.size(); i++) thumbList.set(i, null);
        notifyDataSetChanged();
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private TextView item_text;
        private ImageView iv_effect, iv_effect_selected, iv_effect_original;
        private ConstraintLayout itemHolder;

        ImageListHolder(View itemView) {
            super(itemView);
            iv_effect = itemView.findViewById(R.id.iv_effect);
            iv_effect_selected = itemView.findViewById(R.id.iv_effect_selected);
            item_text = itemView.findViewById(R.id.item_text);
            iv_effect_original = itemView.findViewById(R.id.iv_effect_original);
            itemHolder = itemView.findViewById(R.id.item_card_container);
        }
    }

    class FilterAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        private Bitmap lut;
        private ImageView iv_thumb;
        private int position;

        public FilterAsyncTask(int position, ImageView iv_thumb) {
            this.position = position;
            this.iv_thumb = iv_thumb;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Runs on a background thread and reads mainBitmap at that moment, so mainBitmap must
            // already be set.
            lut = BitmapFactory.decodeResource(context.getResources(), filterList[position]);
            Bitmap bmp_render = rs_color_filter.renderImage(mainBitmap.copy(Bitmap.Config.ARGB_8888, true), lut);
            return bmp_render;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            iv_thumb.setImageBitmap(bitmap);
            // Caches the result so that a rebind of this position shows the stored bitmap instead
            // of starting another task.
            thumbList.set(position, bitmap);
            notifyDataSetChanged();
        }
    }

    public interface EffectClickListener {
        /**
         * position is the tapped index; bitmap is the filtered result, mainBitmap for position 0,
         * or null when isReset is true.
         */
        void onClickEffectItem(int position, Bitmap bitmap,boolean isReset);
    }
}
