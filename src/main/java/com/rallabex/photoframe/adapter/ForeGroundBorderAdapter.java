/*
 * A horizontal RecyclerView picker of foreground choices that reports the user's pick to the
 * hosting context. The host is the Context passed in, and it must implement both SelectFore and
 * SettingFore. A click records the tile's live adapter position in selectedposition, calls
 * SelectFore.choosefore with the chosen image strings, and then calls notifyDataSetChanged. That
 * rebinds every tile, so only the selected tile shows its selector and settings overlays.
 * Thumbnails load through Glide; the loader view stays up until the image arrives or the load
 * fails.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker of foreground tiles. Position 0 is a clear tile, position 1 an add-image tile,
 * and every later position p shows list element p-2. Exactly one of myback and myPattern is
 * non-null, and that one supplies both the bound data and the item count.
 */
public class ForeGroundBorderAdapter extends RecyclerView.Adapter<ForeGroundBorderAdapter.MyViewHolder> {
    /**
     * Adapter position of the highlighted tile, or -1 for none. Each onBindViewHolder compares it
     * with the bound position to show or hide the overlays.
     */
    int selectedposition=-1;
    SelectFore selectBack;
    SettingFore settingFore;
    /**
     * Static, so every instance of this adapter shares it. It holds the list index of the last
     * list tile bound, which is not always the selected one.
     */
    public static int selpostition;
    Context context;
    List<SingleBackgroundItem> myback;
    ArrayList<PatternResponse.PatternSubcategory> myPattern;
    /**
     * Pattern-list mode: myback stays null, so onBindViewHolder and getItemCount both take their
     * myPattern branches.
     */
    public ForeGroundBorderAdapter(Context c,   ArrayList<PatternResponse.PatternSubcategory> myback){
        this.context=c;
        this.myback=null;
        this.myPattern=myback;
        // Both casts run on the same context, so a context that lacks either interface throws
        // ClassCastException here, before any binding happens.
        selectBack= (SelectFore) context;
        settingFore=(SettingFore)context;
    }
    /**
     * Item-list mode: myPattern stays null, and tiles from position 2 read SingleBackgroundItem
     * thumbs and image fields.
     */
    public ForeGroundBorderAdapter(Context c, List<SingleBackgroundItem> myback){
        this.context=c;
        this.myback=myback;
        this.myPattern=null;
        selectBack= (SelectFore) context;
        settingFore=(SettingFore)context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both fixed tiles and list tiles share one layout; the branches below differ only in
        // which views they fill and show.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_back_new,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every bind starts with the loader showing and the thumbnail hidden. This resets recycled
        // holders; their pending loads and the loader's click action are dropped too.
        holder.loading.setVisibility(View.VISIBLE);
        holder.backgrounds.setVisibility(View.GONE);
        Glide.with(context).clear(holder.backgrounds);
        Glide.with(context).clear(holder.loading);
        holder.loading.setOnClickListener(null);
        if (selectedposition==position){
            // While the add-image tile is selected its icon view is hidden. The thumbnail was
            // hidden above as well, so the tile shows only its selector and settings overlays.
            if (selectedposition==1){
                holder.loading.setVisibility(View.GONE);
                holder.selectorview.setVisibility(View.VISIBLE);
                holder.settingview.setVisibility(View.VISIBLE);
            }else {
                holder.selectorview.setVisibility(View.VISIBLE);

                holder.settingview.setVisibility(View.VISIBLE);
            }
        }else {
            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);

        }

        // Position 0 clears the foreground, position 1 picks a user image
        if (position==0){
            // The clear tile uses the loader view itself as its icon and click target; the
            // thumbnail view stays hidden.
            holder.loading.setImageResource(R.drawable.no_effect);
            holder.loading.setOnClickListener(v -> {
                selectedposition=holder.getAdapterPosition();
                selectBack.choosefore("back", "back", 0);
                // Resetting to -1 after the callback means the clear tile never stays highlighted.
                // After the rebind no tile shows overlays.
                if (selectedposition==0)
                    selectedposition=-1;
                notifyDataSetChanged();
            });
        }
        else if(position==1){
            // Only the clear and add-image tiles get a click listener on the loader view. List
            // tiles take clicks on the thumbnail view, which is hidden until its image loads.
            holder.loading.setImageResource(com.dormemex.croppr.R.drawable.addimag);
            holder.loading.setOnClickListener(v -> {
                selectedposition=holder.getAdapterPosition();
                // The fixed "userimage" strings tell the host to open its own image picker; the
                // position argument is 0, not 1.
                selectBack.choosefore( "userimage", "userimage", 0);
                notifyDataSetChanged();
            });
        }else if (myback!=null){
            // The element index is two less than the adapter position: position 2 binds element 0.
            selpostition=position-2;
            SingleBackgroundItem background = myback.get(selpostition);
            // The animated loader goes into the loader view, which stays visible until the
            // thumbnail request below finishes.
            Glide.with(context)
                    .load(R.drawable.adapter_loader)
                    .into(holder.loading);

            // Glide's listener swaps visibility itself. Returning true on failure marks the
            // failure as handled, so no error drawable is set and the loader stays shown.
            // Returning false on success lets Glide put the drawable into the thumbnail view with
            // the cross-fade.
            Glide.with(context)
                    .load(background.getThumb())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.loading.setVisibility(View.VISIBLE);
                            holder.backgrounds.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.loading.setVisibility(View.GONE);
                            holder.backgrounds.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(holder.backgrounds);



            holder.backgrounds.setOnClickListener(v -> {
                selectedposition=holder.getAdapterPosition();
                // Passes the element captured at bind time, with the bound position rather than
                // the element index. For example, a tap on position 5 sends element 3's front
                // image and background with 5.
                selectBack.choosefore(background.getFrontImage(),background.getBackground(),position);
                notifyDataSetChanged();
            });
            // The settings overlay is only visible on the selected tile, so this callback can only
            // fire from the current selection.
            holder.settingview.setOnClickListener(v -> settingFore.settingfore());
        }else {
            selpostition=position-2;
            // Pattern elements supply a thumb URL for the tile and a main URL for the callback.
            PatternResponse.PatternSubcategory background = myPattern.get(selpostition);
            Glide.with(context)
                    .load(R.drawable.adapter_loader)
                    .into(holder.loading);

            Glide.with(context)
                    .load(background.getThumburl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.loading.setVisibility(View.VISIBLE);
                            holder.backgrounds.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.loading.setVisibility(View.GONE);
                            holder.backgrounds.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(holder.backgrounds);



            holder.backgrounds.setOnClickListener(v -> {

                // Re-reads the element from the live adapter position, shifted down by two as in
                // binding.
                int m=holder.getAdapterPosition();
                m=m-2;
                selectedposition=holder.getAdapterPosition();
                // The same main URL is sent as both image arguments, because pattern elements
                // carry no separate background.
                selectBack.choosefore(   myPattern.get(m).getMainurl(),   myPattern.get(m).getMainurl(),position);
                notifyDataSetChanged();
            });
            holder.settingview.setOnClickListener(v -> settingFore.settingfore());
        }
    }

    /**
     * The count is the list size plus the two fixed tiles, so positions 2..size+1 show
     * elements 0..size-1.
     */
    @Override
    public int getItemCount() {
        if (myback!=null)
            return myback.size()+2;
        else {
            return  myPattern.size()+2;

        }
    }

    /**
     * Caches the views that a tile's bind toggles. The name view is looked up but never filled
     * here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView backgrounds,loading,selectorview,settingview;
        TextView name;


        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds = itemView.findViewById(R.id.backgrounds);
            loading=itemView.findViewById(R.id.img_loading);
            name=itemView.findViewById(R.id.name);
            selectorview=itemView.findViewById(R.id.selectorview);
            settingview=itemView.findViewById(R.id.settingview);
        }
    }

    /**
     * Called with two image strings and the tile's bound position; "back" means clear and
     * "userimage" means pick an own image.
     */
    public interface SelectFore{
        void choosefore(String imagename,String imagename2,int position);
    }
    /**
     * Fired from the settings overlay of the selected list tile, with no arguments; the host
     * decides what to open.
     */
    public interface SettingFore{
        void settingfore();
    }
}
