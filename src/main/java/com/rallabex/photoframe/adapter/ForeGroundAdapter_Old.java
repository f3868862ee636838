/*
 * Backs a simpler foreground picker with the same two data modes, a SingleBackgroundItem list or a
 * PatternSubcategory list, with exactly one of them non-null. Row 0 is a "no background" choice,
 * and row n from 1 on shows entry n-1, so every entry gets a row. Taps report front and back
 * values to the host Context through SelectFore. No selection is tracked and no rows are rebound
 * after a tap.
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

public class ForeGroundAdapter_Old extends RecyclerView.Adapter<ForeGroundAdapter_Old.MyViewHolder>{

	/**
	 * Row 0 sends ("back", "back"); list rows send getFrontImage() and getBackground(); pattern
	 * rows send getMainurl() twice.
	 */
	public interface SelectFore
    {
        public void choosefore(String front,String back);
    }
	
	SelectFore selectBack;
	Context context;
    List<SingleBackgroundItem> myback;
    ArrayList<PatternResponse.PatternSubcategory> myPattern;
	/**
	 * Static and overwritten on each bind of a row from 1 on, so it holds the list index of the
	 * most recently bound row.
	 */
	public static int selpostition;

    /**
     * List mode; the cast throws ClassCastException unless context implements SelectFore.
     */
    public ForeGroundAdapter_Old( Context context, List<SingleBackgroundItem> myback) {
        this.context = context;
        this.myback = myback;
        myPattern = null;
        selectBack = (SelectFore) context;
    }

    /**
     * Pattern mode: the list parameter fills myPattern and myback stays null.
     */
    public ForeGroundAdapter_Old( Context context, ArrayList<PatternResponse.PatternSubcategory> myback) {
        this.context = context;
        this.myback = null;
        this.myPattern = myback;
        selectBack = (SelectFore) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_back_old, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Shows the loading view and hides the thumbnail until the Glide listener swaps them.
        holder.loading.setVisibility(View.VISIBLE);
        holder.backgrounds.setVisibility(View.GONE);
        if(position==0)
        {
            holder.loading.setImageResource(R.drawable.ic_nobackground);
            holder.loading.setOnClickListener(view -> {
                selectBack.choosefore("back","back");
            });


        }
        else {

			if(myback!=null){
				// Example: row 1 reads index 0 and row 4 reads index 3.
				selpostition = (position - 1);
				SingleBackgroundItem item = myback.get(selpostition);
				  Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
					// The loader drawable fills the loading view while a half-resolution thumbnail
					// and then the full image load into backgrounds.
					Glide.with(context).load(item.getThumb()).thumbnail(0.5f)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
							{
								holder.loading.setVisibility(View.VISIBLE);
								holder.backgrounds.setVisibility(View.GONE);
								// True marks the failure as handled, so no error drawable replaces
								// the loader.
								return true;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
							{
								holder.loading.setVisibility(View.GONE);
								holder.backgrounds.setVisibility(View.VISIBLE);
								// False lets Glide set the drawable into backgrounds as usual.
								return false;
							}
						})
						.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
						.into(holder.backgrounds);






				// Uses the item captured when the row was bound.
				holder.backgrounds.setOnClickListener((view -> {
					selectBack.choosefore(item.getFrontImage(),item.getBackground());
				}));
			}else
			{
				selpostition = (position - 1);
				PatternResponse.PatternSubcategory subItem = myPattern.get(selpostition);
				Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
				Glide.with(context).load(subItem.getThumburl()).thumbnail(0.5f)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
							{
								holder.loading.setVisibility(View.VISIBLE);
								holder.backgrounds.setVisibility(View.GONE);
								return true;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
							{
								holder.loading.setVisibility(View.GONE);
								holder.backgrounds.setVisibility(View.VISIBLE);
								return false;
							}
						})
						.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
						.into(holder.backgrounds);


				holder.backgrounds.setOnClickListener((view -> {
					// Reads the entry at the holder's current adapter position minus one, not the
					// one captured at bind time.
					selectBack.choosefore(myPattern.get(holder.getAdapterPosition()-1).getMainurl(),myPattern.get(holder.getAdapterPosition()-1).getMainurl());
				}));
			}

        }

    }

    @Override
    public int getItemCount() {
		// Size plus one for row 0, taken from whichever list the constructor set.
		if(myback!=null)
		{
			return myback.size() + 1;
		}else {
			return myPattern.size() + 1;
		}

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

		ImageView backgrounds,loading;
		TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds=(ImageView) itemView.findViewById(R.id.backgrounds);
			loading=(ImageView) itemView.findViewById(R.id.img_loading);
			name=(TextView) itemView.findViewById(R.id.name);
        }
    }
}
