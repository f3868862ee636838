/*
 * A foreground picker like ForeGroundBorderAdapter, with an extra inapp string in each pick.
 * Whether the add-image tile exists depends on the gallery flag given to the constructor.
 * onBindViewHolder branches first on position 0, then on gallery mode, and then on which of the
 * two lists is set. Each branch maps the position to a list index with the same offset that
 * getItemCount adds. Clicks store the live adapter position in selectedposition, call choosefore
 * on the host context, and then call notifyDataSetChanged so that only the selected list tile
 * shows its overlays. setPositionSelected lets the host move the highlight from outside.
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
 * Same layout as ForeGroundBorderAdapter, but the callback also carries an inapp string, and the
 * add-image tile exists only when gallery equals "IM" in any case. Position 0 is always the clear
 * tile. In gallery mode position 1 is the add-image tile and positions p from 2 show list element
 * p-2; outside gallery mode positions p from 1 show list element p-1.
 */
public class ForeGroundPFPAdapter extends RecyclerView.Adapter<ForeGroundPFPAdapter.MyViewHolder> {
    /**
     * Adapter position of the highlighted tile, or -1. Positions 0 and 1 never show overlays, even
     * when stored here.
     */
    int selectedposition=-1;
    SelectFore selectBack;
    SettingFore settingFore;
    /**
     * Static and shared by every instance. It holds the list index computed by the latest
     * list-tile bind.
     */
    public static int selpostition;
    Context context;
    List<SingleBackgroundItem> myback;
    ArrayList<PatternResponse.PatternSubcategory> myPattern;
    /**
     * Compared case-insensitively with "IM" in both onBindViewHolder and getItemCount, so the two
     * stay in step. A null value throws on the first bind or count.
     */
    private String gallery;
    public ForeGroundPFPAdapter(Context c, ArrayList<PatternResponse.PatternSubcategory> myback, String gallery){
        this.context=c;
        this.myback=null;
        this.myPattern=myback;
        // The context must implement both SelectFore and SettingFore; otherwise the cast throws
        // ClassCastException when the adapter is built.
        selectBack= (SelectFore) context;
        settingFore=(SettingFore)context;
        this.gallery=gallery;
    }
    public ForeGroundPFPAdapter(Context c, List<SingleBackgroundItem> myback, String gallery){
        this.context=c;
        this.myback=myback;
        this.myPattern=null;
        selectBack= (SelectFore) context;
        settingFore=(SettingFore)context;
        this.gallery=gallery;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the PFP tile layout, which adds an imagePalette view that the holder looks up
        // but no bind fills.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.pfp_adapter_back_new,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.loading.setVisibility(View.VISIBLE);
        holder.backgrounds.setVisibility(View.GONE);
        Glide.with(context).clear(holder.backgrounds);
        Glide.with(context).clear(holder.loading);
        holder.loading.setOnClickListener(null);

        // The position > 1 check keeps the clear tile and, in gallery mode, the add-image tile
        // free of overlays. Outside gallery mode it also skips list element 0 at position 1.
        if (selectedposition==position && position > 1){
            holder.selectorview.setVisibility(View.VISIBLE);
            holder.settingview.setVisibility(View.VISIBLE);
        }else {
            holder.selectorview.setVisibility(View.GONE);
            holder.settingview.setVisibility(View.GONE);

        }

        if (position==0) {
            holder.loading.setImageResource(R.drawable.no_effect);
            holder.loading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedposition = holder.getAdapterPosition();
                    // The clear tile reports "free" as its inapp value, together with its bound
                    // position, 0.
                    selectBack.choosefore("back", "back", position, "free");
                    // A tap on the clear tile leaves nothing highlighted after the rebind.
                    if (selectedposition == 0)
                        selectedposition = -1;
                    notifyDataSetChanged();
                }
            });
        }
        else if(gallery.equalsIgnoreCase("IM")){

            // In gallery mode position 1 picks a user image
            if(position==1){
                // The add-image tile uses the loader view as icon and click target, so the
                // thumbnail view is kept hidden.
                holder.backgrounds.setVisibility(View.GONE);
            holder.loading.setImageResource(com.dormemex.croppr.R.drawable.addimag);
            holder.loading.setOnClickListener(v -> {
                selectedposition=holder.getAdapterPosition();
                // An empty inapp string marks the user-image pick; the position argument is 1.
                selectBack.choosefore( "userimage", "userimage", position,"");
                notifyDataSetChanged();
            });
            holder.settingview.setOnClickListener(v -> settingFore.settingfore());
        }else if (myback!=null){
                // In gallery mode position 1 is taken by the add-image tile, so position 2 binds
                // element 0.
                selpostition=position-2;
                SingleBackgroundItem background = myback.get(selpostition);
                // The loader animation stays visible until the thumbnail listener below hides it
                // on success; on failure it remains.
                Glide.with(context)
                        .load(R.drawable.adapter_loader)
                        .into(holder.loading);

                // Returning true from onLoadFailed stops Glide from setting an error drawable.
                // Returning false from onResourceReady lets Glide apply the drawable with the
                // cross-fade.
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
                    // Sends the element captured at bind time along with its inapp value. For
                    // example, a tap at position 4 sends element 2's front image, background and
                    // inapp with 4.
                    selectBack.choosefore(background.getFrontImage(),background.getBackground(),position, background.getInapp());
                    notifyDataSetChanged();
                });

                holder.settingview.setOnClickListener(v -> settingFore.settingfore());
            }else {
                selpostition=position-2;
                // Pattern elements give a thumb URL for display; the click reads main URL and
                // inapp from the list again.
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

                    // m mirrors the bind mapping. getAdapterPosition() returns -1 (NO_POSITION)
                    // for an unbound holder, which gives m = -3, and that case reads element 0
                    // instead.
                    int m=holder.getAdapterPosition();
                    m=m-2;
                    selectedposition=holder.getAdapterPosition();
                    // A live position of 0 would be the clear tile, so it clears the highlight
                    // instead of keeping it.
                    if (selectedposition==0)
                        selectedposition=-1;
                    if(m==-3)
                        m=0;
                    // The main URL is passed as both image arguments; the position argument is the
                    // bound position, not m.
                    selectBack.choosefore(   myPattern.get(m).getMainurl(),   myPattern.get(m).getMainurl(),position,myPattern.get(m).getInapp());
                    notifyDataSetChanged();
                });
                holder.settingview.setOnClickListener(v -> settingFore.settingfore());
            }
        }
        else if (myback!=null){
            // Without the add-image tile, list tiles start at position 1, so position 1 binds
            // element 0 and position 5 binds element 4.
            selpostition=position-1;
            SingleBackgroundItem background = myback.get(selpostition);
            Glide.with(context)
                    .load(R.drawable.adapter_loader)
                    .into(holder.loading);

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
                // The position argument is the bound adapter position; subtract 1 for the list
                // index in this mode.
                selectBack.choosefore(background.getFrontImage(),background.getBackground(),position, background.getInapp());
                notifyDataSetChanged();
            });
            holder.settingview.setOnClickListener(v -> settingFore.settingfore());
        }else {
            // Same one-tile offset as above: element index is position-1.
            selpostition=position-1;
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

                // With a one-tile offset, NO_POSITION (-1) gives m = -2. That case is mapped to
                // element 0 below, as the -3 case is in gallery mode.
                int m=holder.getAdapterPosition();
                m=m-1;
                selectedposition=holder.getAdapterPosition();
                if (selectedposition==0)
                    selectedposition=-1;
                // Only -2 is remapped; any other out-of-range index reaches myPattern.get
                // unchanged.
                if(m==-2)
                    m=0;
                selectBack.choosefore(   myPattern.get(m).getMainurl(),   myPattern.get(m).getMainurl(),position,myPattern.get(m).getInapp());
                notifyDataSetChanged();
            });
            holder.settingview.setOnClickListener(v -> settingFore.settingfore());
        }

    }

    @Override
    public int getItemCount() {
        // The count is the list size plus the fixed tiles: the clear tile, and in gallery mode the
        // add-image tile.
        int fixed = gallery.equalsIgnoreCase("IM") ? 2 : 1;
        if (myback!=null)
            return myback.size()+fixed;
        else {
            return  myPattern.size()+fixed;

        }
    }

    /**
     * Holds the views toggled per bind; name and imagePalette are looked up but not set by this
     * adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView backgrounds,loading,selectorview,settingview,imagePalette;
        TextView name;


        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds = itemView.findViewById(R.id.backgrounds);
            loading=itemView.findViewById(R.id.img_loading);
            name=itemView.findViewById(R.id.name);
            selectorview=itemView.findViewById(R.id.selectorview);
            settingview=itemView.findViewById(R.id.settingview);
            imagePalette=itemView.findViewById(R.id.imagePalette);
        }
    }

    /**
     * The fourth argument carries the element's inapp value: "free" for the clear tile and "" for
     * the add-image tile.
     */
    public interface SelectFore{
        void choosefore(String imagename,String imagename2,int position, String inapp);
    }
    public interface SettingFore{
        void settingfore();
    }

    /**
     * Lets the host set the highlight, for example after restoring a choice. Passing 0 clears it,
     * as a clear-tile tap does, and the full rebind refreshes every tile's overlays.
     */
    public void setPositionSelected(int position) {
        selectedposition=position;
        if (selectedposition == 0) {
            selectedposition = -1;
        }
        notifyDataSetChanged();
    }
}
