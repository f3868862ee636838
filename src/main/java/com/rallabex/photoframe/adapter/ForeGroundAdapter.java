/*
 * Backs a picker of foreground frames built either from a SingleBackgroundItem list or from a
 * PatternSubcategory list. One constructor sets exactly one of myback and myPattern, and the other
 * stays null. Rows 0 and 1 are fixed "none" and "user image" choices, and row n from 2 on shows
 * entry n-1 from whichever list is set. Taps store the adapter position in selecterpost, report to
 * the host through SelectFore and rebind all rows. The selector and settings icons are managed
 * only when type is "NEW", ignoring case. The host Context must implement both SelectFore and
 * SettingFore.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class ForeGroundAdapter extends RecyclerView.Adapter<ForeGroundAdapter.MyViewHolder> {

    /**
     * Receives the front and back image values, the item's in-app value and a position. Row 0
     * sends ("back", "back", "free", 0) and row 1 sends ("userimage", "userimage", "", 0).
     */
    public interface SelectFore {
        public void choosefore(String front, String back, String inapp, int pos);
    }

    /**
     * Static and rewritten on every bind of a row from 2 on, so it holds the list index of the
     * most recently bound row, not of the selected one.
     */
    public static int selpostition;
    SelectFore selectBack;
    Context context;
    List<SingleBackgroundItem> myback;
    ArrayList<PatternResponse.PatternSubcategory> myPattern;
    String type;
    /**
     * Adapter position of the highlighted row, or -1 for none; public, so callers can read or set
     * it.
     */
    public int selecterpost=-1;
    SettingFore settingFore;

    public interface SettingFore {
        public void settingfore();
    }

    /**
     * List mode: myPattern stays null, so getItemCount and onBindViewHolder read myback. Both
     * casts throw ClassCastException unless context implements the two interfaces.
     */
    public ForeGroundAdapter(Context context, List<SingleBackgroundItem> myback, String type) {
        this.context = context;
        this.myback = myback;
        myPattern = null;
        this.type=type;
        selectBack = (SelectFore) context;
        settingFore = (SettingFore) context;
    }

    /**
     * Pattern mode: the list parameter fills myPattern and myback stays null, which sends every
     * bind of a row from 2 on into the pattern branch.
     */
    public ForeGroundAdapter(Context context, ArrayList<PatternResponse.PatternSubcategory> myback,String Type) {
        this.context = context;
        this.myback = null;
        this.myPattern = myback;
        this.type=Type;
        selectBack = (SelectFore) context;
        settingFore = (SettingFore) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_back, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Resets a recycled holder: both Glide targets are cleared and the loading click listener
        // is removed, because only rows 0 and 1 set one.
        holder.loading.setVisibility(View.VISIBLE);
        holder.backgrounds.setVisibility(View.GONE);
        Glide.with(context).clear(holder.backgrounds);
        Glide.with(context).clear(holder.loading);
        holder.loading.setOnClickListener(null);

        // With any other type the icons' visibility is left as it was, whether set by the layout
        // or by an earlier bind.
        if(type.equalsIgnoreCase("NEW")){
            // The position > 1 test keeps rows 0 and 1 from showing the icons even when selected.
            if (selecterpost == position && position > 1) {
                holder.selectorview.setVisibility(View.VISIBLE);
                holder.settingview.setVisibility(View.VISIBLE);
            } else {
                holder.selectorview.setVisibility(View.GONE);
                holder.settingview.setVisibility(View.GONE);
            }
        }


        if (position == 0) {
            holder.loading.setImageResource(R.drawable.no_effect);
            holder.loading.setOnClickListener(view -> {

                selecterpost=holder.getAdapterPosition();
                selectBack.choosefore("back", "back", "free", 0);
                // Choosing "none" clears the highlight again, so no row stays selected.
                if (selecterpost == 0) {
                    selecterpost = -1;
                }
                notifyDataSetChanged();
            });
        } else if (position == 1) {
            holder.backgrounds.setVisibility(View.GONE);
            holder.loading.setImageResource(com.dormemex.croppr.R.drawable.addimag);
            holder.loading.setOnClickListener(view -> {
                selecterpost = holder.getAdapterPosition();
                selectBack.choosefore("userimage", "userimage", "", 0);

                notifyDataSetChanged();
            });
            // Forwards a tap on this row's settings icon to the host.
            holder.settingview.setOnClickListener(view -> {
                settingFore.settingfore();
            });
        } else {

            if(myback!=null){
                // Example: row 3 reads myback index 2. Entry 0 is never shown, because row 1 is
                // taken by the user-image choice.
                selpostition = (position - 1);
                SingleBackgroundItem item = myback.get(selpostition);
                Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
                // thumbnail(0.5f) first shows a half-resolution version of the same image, then
                // the full one.
                Glide.with(context).load(item.getThumb()).thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning true keeps Glide from setting an error drawable, so
                                // the loader stays visible.
                                holder.loading.setVisibility(View.VISIBLE);
                                holder.backgrounds.setVisibility(View.GONE);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide still deliver the drawable into
                                // backgrounds with the cross-fade.
                                holder.loading.setVisibility(View.GONE);
                                holder.backgrounds.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .into(holder.backgrounds);


                holder.backgrounds.setOnClickListener((view -> {
                    selecterpost=holder.getAdapterPosition();
                    // Uses the holder's current adapter position; if that is 1, the user-image
                    // choice is reported instead of this item.
                    if(selecterpost==1){
                        selectBack.choosefore("userimage","userimage","",0);
                    }
                    else {
                        // Passes the item captured at bind time with the bind-time position.
                        selectBack.choosefore(item.getFrontImage(), item.getBackground(), item.getInapp(), position);
                    }
                    notifyDataSetChanged();
                }));
                holder.settingview.setOnClickListener((view -> {
                    settingFore.settingfore();
                }));
            }else
            {
                selpostition = (position - 1);
                PatternResponse.PatternSubcategory subItem = myPattern.get(selpostition);
                Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
                Glide.with(context).load(subItem.getThumburl()).thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                        })
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .into(holder.backgrounds);

                holder.backgrounds.setOnClickListener((view -> {
                    selecterpost=holder.getAdapterPosition();
                    // Unlike the list branch, this path also clears the highlight when the current
                    // position is 1.
                    if(selecterpost==1){
                        selecterpost=-1;
                        selectBack.choosefore("userimage","userimage","",0);
                    }else
                    {
                        // Looks the item up again at the current adapter position minus one
                        // instead of using subItem, and sends getMainurl() as both the front and
                        // back values.
                        selectBack.choosefore(myPattern.get(holder.getAdapterPosition() - 1).getMainurl(),
                                myPattern.get(holder.getAdapterPosition() - 1).getMainurl(),
                                myPattern.get(holder.getAdapterPosition() - 1).getInapp(), position);
                    }
                    notifyDataSetChanged();
                }));
                holder.settingview.setOnClickListener((view -> {
                    settingFore.settingfore();
                }));
            }

        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the fixed choices, counted from whichever list the constructor set.
        if(myback!=null)
        {
            return myback.size() + 1;
        }else {
            return myPattern.size() + 1;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView backgrounds, loading;
        TextView name;
        ImageView selectorview, settingview;

        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds = (ImageView) itemView.findViewById(R.id.backgrounds);
            loading = (ImageView) itemView.findViewById(R.id.img_loading);
            selectorview = (ImageView) itemView.findViewById(R.id.selectorview);
            settingview = (ImageView) itemView.findViewById(R.id.settingview);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
