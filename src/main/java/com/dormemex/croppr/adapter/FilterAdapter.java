/*
 * Shows filter thumbnails for one user bitmap and hands back a full-size filtered copy when one is
 * tapped. The constructor scales the bitmap to a 150x150 thumbnail and fills a cache with one slot
 * per filter name, with slot 0 holding the unfiltered thumbnail. Binding an empty slot starts a
 * background task that applies that position's lookup-table image to the thumbnail, caches the
 * result and refreshes the list. A tap renders the full bitmap with the same lookup table, except
 * at position 0, which returns a plain copy, and passes the result to the hosting Context.
 */
package com.dormemex.croppr.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.R;
import com.dormemex.croppr.RenderScriptLutColorFilter;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private Context context;
    private Bitmap userBitmap;
    private Bitmap temp_source;
    private Bitmap thumbBitmap;
    private TypedArray SHAPE_Id;
    /**
     * Rendered thumbnails indexed by adapter position, where null means the slot is not rendered
     * yet.
     */
    private ArrayList<Bitmap> thumbList = new ArrayList();
    private String[] name_array;
    private RenderScriptLutColorFilter rs_color_filter;
    private FilterItemClick filterItemClick;
    private TypedArray lutArray;
    /**
     * Colours are picked by position modulo the array length, so with a single entry every item
     * gets the same background.
     */
    private String[] colorCode = {
            "#E57373"
    };

    public FilterAdapter(Context context, Bitmap bitmap) {
        this.context = context;
        // The Context must implement FilterItemClick, or this cast throws ClassCastException.
        this.filterItemClick = (FilterItemClick) context;
        this.userBitmap = bitmap;
        this.SHAPE_Id = context.getResources().obtainTypedArray(R.array.thumb_array_id);
        this.name_array = context.getResources().getStringArray(R.array.filter_name);
        this.lutArray = context.getResources().obtainTypedArray(R.array.lut_image_id);
        this.rs_color_filter = new RenderScriptLutColorFilter(context);
        this.thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // Pre-sizes thumbList with nulls so that set() by position works; filter_name must be
        // non-empty, or set(0, ...) throws.
        int i = 0;
        while (true) {
            if (i < this.name_array.length) {
                this.thumbList.add(null);
                i++;
            } else {
                // The first entry is the unfiltered thumbnail
                this.thumbList.set(0, this.thumbBitmap);
                return;
            }
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_filter, viewGroup, false));
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // An empty slot is rendered off the main thread, and the task refreshes the list when it
        // finishes, so the next bind takes the cached branch.
        if (this.thumbList.get(position) == null) {
            new FilterAsyncTask(position, viewHolder.imageItem).execute(new Void[0]);
        } else {
            viewHolder.imageItem.setImageBitmap(this.thumbList.get(position));
        }
        viewHolder.imageItem.setBackgroundColor(Color.parseColor(this.colorCode[position % this.colorCode.length]));
        // Holders are kept out of recycling, so a holder whose ImageView a pending task will
        // update is not reused for another position.
        viewHolder.setIsRecyclable(false);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (position == 0) {
                    // Position 0 is the unfiltered entry, so the original bitmap is copied without
                    // rendering.
                    FilterAdapter.this.filterItemClick.filterItem(position, FilterAdapter.this.userBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    return;
                }
                FilterAdapter filterAdapter = FilterAdapter.this;
                RenderScriptLutColorFilter colorFilter = filterAdapter.rs_color_filter;
                Bitmap source = FilterAdapter.this.userBitmap;
                Resources resources = FilterAdapter.this.context.getResources();
                // This render runs on the main thread at full bitmap size; the result stays in
                // temp_source, and a mutable ARGB_8888 copy of it is passed on.
                temp_source = colorFilter.renderImage(source, BitmapFactory.decodeResource(resources, filterAdapter.lutArray.getResourceId(position, -1)));
                FilterAdapter.this.filterItemClick.filterItem(position, FilterAdapter.this.temp_source.copy(Bitmap.Config.ARGB_8888, true));
            }
        });
    }

    public int getItemCount() {
        // thumbList is sized from filter_name, so thumb_array_id must not have more entries than
        // filter_name.
        return this.SHAPE_Id.length();
    }

    public interface FilterItemClick {
        void filterItem(int position, Bitmap bitmap);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageItem;

        public ViewHolder(View view) {
            super(view);
            this.imageItem = (ImageView) view.findViewById(R.id.imageItem);
        }
    }

    /**
     * Renders one position's thumbnail off the main thread and then caches it on the main thread.
     */
    class FilterAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        private ImageView iv_thumb;
        private int position;

        public FilterAsyncTask(int position, ImageView imageView) {
            this.position = position;
            this.iv_thumb = imageView;
        }

        protected Bitmap doInBackground(Void... voidArr) {
            Resources resources = FilterAdapter.this.context.getResources();
            // lut_image_id must have an entry at every position; otherwise the resource id falls
            // back to -1.
            Bitmap lut = BitmapFactory.decodeResource(resources, FilterAdapter.this.lutArray.getResourceId(this.position, -1));
            // The renderer gets a mutable copy rather than the shared thumbBitmap, so every filter
            // starts from the same unfiltered thumbnail.
            return FilterAdapter.this.rs_color_filter.renderImage(FilterAdapter.this.thumbBitmap.copy(Bitmap.Config.ARGB_8888, true), lut);
        }

        /**
         * Sets the image directly, fills the cache slot, then rebinds all items, which now show
         * the cached bitmap.
         */
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            this.iv_thumb.setImageBitmap(bitmap);
            FilterAdapter.this.thumbList.set(this.position, bitmap);
            FilterAdapter.this.notifyDataSetChanged();
        }
    }
}
