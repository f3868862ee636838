/*
 * Backs a horizontal picker of background choices: a "no background" row, an add-your-own-image
 * row, then remote thumbnails loaded with Glide. The last tapped row's adapter position is kept in
 * selectedposition, and each tap calls notifyDataSetChanged so every row rebinds and only that row
 * shows its selector and settings icons. Choices are reported to the host Context through
 * SelectBack, and taps on the settings icon go through SettingFore. The constructor casts the
 * Context to both interfaces, so the host must implement both before the adapter is built.
 */
package com.rallabex.photoframe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.rallabex.photoframe.new_frame.apiwork.SingleBackgroundItem;

import java.util.List;

/**
 * Row 0 is the "no background" choice and row 1 asks for a user image. Row n from 2 on shows
 * myback entry n-1. The row count is myback.size() + 1: entry 0 gets no row, the last entry does.
 */
public class BackgroundAdapterCreativeFrame extends RecyclerView.Adapter<BackgroundAdapterCreativeFrame.MyViewHolder>{

	/**
	 * Receives either the literal "no_back" (row 0), the literal "userimage" (row 1) or the item's
	 * getBackground() value (later rows), with the row position captured when the row was bound.
	 */
	public interface SelectBack
    {
        public void chooseback(String url, int pos);
    }
	
	/**
	 * Same object as context, cast once in the constructor.
	 */
	SelectBack selectBack;
    
    Context context;
    List<SingleBackgroundItem> myback;
    /**
     * Adapter position of the highlighted row; -1 means no row is highlighted.
     */
    int selectedposition=-1;
    SettingFore settingFore;
    /**
     * Called when the settings icon of a highlighted thumbnail row is tapped.
     */
    public interface SettingFore
    {
        public void settingforeBack();
    }


    /**
     * Both casts throw ClassCastException unless context implements SelectBack and SettingFore.
     */
    public BackgroundAdapterCreativeFrame( Context context, List<SingleBackgroundItem> myback) {
        this.context = context;
        this.myback = myback;
        selectBack = (SelectBack) context;
        settingFore = (SettingFore) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bg_creativeframe, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    	// Holders are recycled, so visibility is reset first; clearing the Glide request stops a
    	// slow load started for an earlier row from landing in this one.
    	holder.loading.setVisibility(View.VISIBLE);
    	holder.backgrounds.setVisibility(View.GONE);
    	Glide.with(context).clear(holder.backgrounds);
    	
    	if(selectedposition==position){
    		// For row 1 the loading view, which holds the add-image icon, is hidden while the row
    		// is selected.
    		if(selectedposition==1){
    			holder.loading.setVisibility(View.GONE);
    			holder.selectorview.setVisibility(View.VISIBLE);
    			holder.settingview.setVisibility(View.VISIBLE);
    		}
    		else {
				holder.selectorview.setVisibility(View.VISIBLE);
    			holder.settingview.setVisibility(View.VISIBLE);
			}
    		holder.selectorview.setVisibility(View.VISIBLE);
			holder.settingview.setVisibility(View.VISIBLE);
    	}
    	else {
    		// Every row other than the selected one hides both icons, which is how the highlight
    		// moves after notifyDataSetChanged.
    		holder.selectorview.setVisibility(View.GONE);
			holder.settingview.setVisibility(View.GONE);
		}
    	if(position==0){
    		Glide.with(context).load(R.drawable.no_effect).into(holder.loading);
    		holder.seek.setVisibility(View.GONE);
    		holder.loading.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				// Row 0 clears the selection right after reporting it, so picking "no
    				// background" leaves no row highlighted.
    				selectedposition=holder.getAdapterPosition();
    				if(context instanceof SelectBack){
    					// Uses the position captured at bind time, not the holder's current
    					// adapter position.
    					selectBack.chooseback("no_back", position);
    				}
    				if(selectedposition==0){
    					selectedposition=-1;
    				}
    				notifyDataSetChanged();
    			
    			}
    		});
    	}
    	else if(position==1){
    		holder.seek.setVisibility(View.GONE);
    		holder.backgrounds.setVisibility(View.GONE);
    		holder.loading.setImageResource(com.dormemex.croppr.R.drawable.addimag);
    		// Marks row 1 as selected, so on the rebind it shows the selector and settings icons.
    		holder.loading.setOnClickListener(view -> {

				selectedposition=holder.getAdapterPosition();
				selectBack.chooseback("userimage",position);
				notifyDataSetChanged();

			});



    	}
    	else{
            SingleBackgroundItem item = myback.get(position-1);
    		item.getThumb();
            // The loader drawable fills the loading view until the thumbnail request below
            // finishes or fails.
            Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);

            Glide.with(context).load(item.getThumb())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                        {
                            // Returning true tells Glide the failure is handled, so no error
                            // drawable is set and the loader stays visible.
                            holder.loading.setVisibility(View.VISIBLE);
                            holder.seek.setVisibility(View.GONE);
                            holder.backgrounds.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            // Returning false lets Glide still put the drawable into backgrounds
                            // with the cross-fade.
                            holder.loading.setVisibility(View.GONE);
                            holder.seek.setVisibility(View.GONE);
                            holder.backgrounds.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(holder.backgrounds);


			// Only the thumbnail view is clickable here; the loading view keeps no listener from
			// this branch.
			holder.backgrounds.setOnClickListener((view -> {

				selectedposition=holder.getAdapterPosition();
					selectBack.chooseback(item.getBackground(), position);
				notifyDataSetChanged();
			}));
			// The settings icon is visible only on the selected row, so this fires only after that
			// row was chosen.
			holder.settingview.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    			settingFore.settingforeBack();
    		}
    	});
    	}

    }
      
    @Override
    public int getItemCount() {
        // One more row than entries, because rows 0 and 1 are fixed choices and entry 0 is
        // skipped.
        return myback.size() + 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView backgrounds,loading,
				seek,
				selectorview,
				settingview;
        public MyViewHolder(View itemView) {
            super(itemView);
            backgrounds=(ImageView) itemView.findViewById(R.id.backgrounds);
            loading=(ImageView) itemView.findViewById(R.id.img_loading);
            seek=(ImageView) itemView.findViewById(R.id.seek);
			selectorview=(ImageView) itemView.findViewById(R.id.selectorview);
			settingview=(ImageView)itemView.findViewById(R.id.settingview);
        }
    }
}
