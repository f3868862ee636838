/*
 * Shows a strip of filter previews for one user bitmap and hands the chosen full-size result to
 * the host. Position 0 is the unfiltered image, position 1 the Polaroid effect, and every later
 * position a RenderScript LUT whose image comes from lutArray at that index. Previews are rendered
 * lazily from a shared 150x150 thumbnail in FilterAsyncTask and cached in thumbList. A tap renders
 * the same filter on userBitmap and passes it to the context, which must implement
 * FilterItemClick.
 */
package com.rallabex.photoframe.drip_art.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.R;
import com.bramerel.basic.tl.en.fi.RenderScriptLutColorFilter;
import com.rallabex.photoframe.databinding.AdapterFilterBinding;
import com.rallabex.photoframe.filter.PolaroidEffect;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private Context context;
    private Bitmap userBitmap;
    private FilterItemClick filterItemClick;
    private TypedArray SHAPE_Id, lutArray;
    private ArrayList<Bitmap> thumbList = new ArrayList<>();
    /**
     * 22 entries indexed directly by adapter position, so getItemCount must stay at or below 22 or
     * parseColor's lookup throws ArrayIndexOutOfBoundsException.
     */
    private String[] colorCode = {"#E57373", "#F06292", "#BA68C8", "#9575CD", "#64B5F6", "#4DD0E1", "#4DB6AC", "#7986CB", "#4FC3F7", "#4CAF50", "#FFD54F", "#FF7043", "#8D6E63", "#607D8B", "#E57373", "#F06292", "#BA68C8", "#9575CD", "#64B5F6", "#4DD0E1", "#4DB6AC", "#7986CB"};
    private String[] name_array;
    private RenderScriptLutColorFilter rs_color_filter;
    private Bitmap temp_source, thumbBitmap;

    public FilterAdapter(Context context, Bitmap userBitmap) {
        this.context = context;
        // Throws ClassCastException here if the supplied context does not implement
        // FilterItemClick.
        this.filterItemClick = (FilterItemClick) context;
        this.userBitmap = userBitmap;
        SHAPE_Id = context.getResources().obtainTypedArray(R.array.thumb_array_id);
        name_array = context.getResources().getStringArray(R.array.filter_name);
        lutArray = context.getResources().obtainTypedArray(R.array.lut_image_id);

        rs_color_filter = new RenderScriptLutColorFilter(context);

        // Scaled to a fixed 150x150 whatever the source aspect ratio; every preview task starts
        // from a copy of this one bitmap.
        thumbBitmap = Bitmap.createScaledBitmap(userBitmap, 150, 150, true);

        // One null slot per filter name, so set(position, ...) in onPostExecute never goes out of
        // range; null means not rendered yet.
        for (int i = 0; i < name_array.length; i++) {
            thumbList.add(null);
        }

        // Needs at least one filter name, otherwise set(0) throws; slot 0 is the plain thumbnail,
        // so onBindViewHolder never starts a task for it.
        thumbList.set(0, thumbBitmap);

    }

    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.rallabex.photoframe.R.layout.adapter_filter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FilterAdapter.ViewHolder holder, final int position) {

        if(thumbList.get(position)==null) {
            // The task captures this ImageView and writes its result straight into it when done.
            new FilterAsyncTask(position,holder.adapterFilterBinding.imageItem).execute();
        }else{
            holder.adapterFilterBinding.imageItem.setImageBitmap(thumbList.get(position));
        }

        holder.adapterFilterBinding.imageItem.setBackgroundColor(Color.parseColor(colorCode[position]));
        // Non-recyclable holders keep the ImageView given to a running task tied to the position
        // it was started for.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    // Mutable copy, so the receiver can draw on it without changing userBitmap.
                    filterItemClick.filterItem(position, userBitmap.copy(Bitmap.Config.ARGB_8888, true));

                }
                else if(position == 1){
                    Bitmap bitmap = PolaroidEffect.applyEffect(userBitmap);
                    filterItemClick.filterItem(position,bitmap);
                }
                else {
                    // lutArray must hold a drawable at this same position; index 2 here uses the
                    // third LUT entry.
                    Bitmap lut = BitmapFactory.decodeResource(
                            context.getResources(), lutArray.getResourceId(position, -1));
                    // Stored in a field, overwritten on every tap of a LUT item.
                    temp_source = rs_color_filter.renderImage(userBitmap, lut);
                    filterItemClick.filterItem(position, temp_source.copy(Bitmap.Config.ARGB_8888, true));
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // Count comes from thumb_array_id, so name_array, lutArray and colorCode need at least
        // this many entries.
        return SHAPE_Id.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterFilterBinding adapterFilterBinding;

        public ViewHolder(AdapterFilterBinding adapterFilterBinding) {
            super(adapterFilterBinding.getRoot());
            this.adapterFilterBinding = adapterFilterBinding;
        }
    }

    public interface FilterItemClick {
        public void filterItem(int position, Bitmap bitmap);
    }

    class FilterAsyncTask extends AsyncTask<Void,Void,Bitmap>{

        private int position;
        private ImageView iv_thumb;
        private Bitmap lut;

        public FilterAsyncTask(int position,ImageView iv_thumb) {
            this.position=position;
            this.iv_thumb = iv_thumb;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            if(position==1) {
                // Works on a copy so the shared thumbBitmap stays unfiltered for other tasks.
                return PolaroidEffect.applyEffect(thumbBitmap.copy(Bitmap.Config.ARGB_8888, true));

            }else{
                lut=BitmapFactory.decodeResource(
                        context.getResources(), lutArray.getResourceId(position, -1));
                return rs_color_filter.renderImage(thumbBitmap.copy(Bitmap.Config.ARGB_8888,true),lut);
            }

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            iv_thumb.setImageBitmap(bitmap);

            // Caching lets later binds of this position reuse the bitmap instead of rendering
            // again; notifyDataSetChanged then rebinds the visible rows.
            thumbList.set(position, bitmap);

            notifyDataSetChanged();
        }
    }
}
