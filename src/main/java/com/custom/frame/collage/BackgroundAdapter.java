/*
 * Fills a list of background choices and reports each pick to the host context through
 * SelectBack.chooseback, passing a URL or keyword and an in-app string. In
 * FrameCollageMainActivity rows 0 to 2 are fixed slots and the rest come from myback; elsewhere
 * only row 0 is fixed. Remote thumbnails load with Glide behind a loader image, which is swapped
 * for the real picture once it arrives. selectedpostion marks the tapped row for the NEW-mode
 * selector, and setPositionSelected sets which stored bitmap the user-image slot shows.
 */
package com.custom.frame.collage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.MyViewHolder> {
    List<SingleBackgroundItem> myback;
    /**
     * Row that shows the selector in NEW mode; -1 means none.
     */
    int selectedpostion = -1;
    Context context;
    SelectBack selectBack;
    String Type;
    /**
     * Index into BitmapWork.BgArraylist and FrameCollageMainActivity.calarraylist, used by the
     * user-image slot.
     */
    int selectedframeid = 0;

    public interface SelectBack {
        public void chooseback(String mainurl, String imagetyp);
    }

    public BackgroundAdapter(Context context, List<SingleBackgroundItem> myback, String type) {
        this.context = context;
        this.myback = myback;
        this.Type = type;
        // Fails with ClassCastException unless the context implements SelectBack.
        selectBack = (SelectBack) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_back, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BackgroundAdapter.MyViewHolder holder, final int position) {
        // Every bind starts from the loading state, because a reused holder may still show the
        // previous row's background.
        holder.loading.setVisibility(View.VISIBLE);
        holder.backgrounds.setVisibility(View.GONE);
        if (Type.equalsIgnoreCase("NEW")) {
            if (selectedpostion == position) {
                holder.selectorview.setVisibility(View.VISIBLE);
            } else {
                holder.selectorview.setVisibility(View.GONE);
            }
        }
        // In the collage screen the first three slots are: no background, import, current user image
        if (context instanceof FrameCollageMainActivity) {
            if (position == 0) {
                // Glide puts the no-background icon into the loading view, which stays visible
                // because nothing hides it for this row.
                Glide.with(context).load(R.drawable.ic_nobackground).into(holder.loading);
                holder.loading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (context instanceof SelectBack) {
                            // Row 0 reports the keyword no_back with free as its in-app value and,
                            // unlike the other rows, leaves selectedpostion alone.
                            selectBack.chooseback("no_back", "free");
                        }
                    }
                });


            } else if (position == 1) {
                holder.loading.setVisibility(View.VISIBLE);
                holder.loading.setImageResource(com.dormemex.croppr.R.drawable.addimag);
                holder.backgrounds.setVisibility(View.GONE);

                holder.loading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The import slot never keeps the selection: picking it resets
                        // selectedpostion to -1 before the rebind.
                        selectedpostion = holder.getAdapterPosition();
                        if (selectedpostion == 1) {
                            selectedpostion = -1;

                        }
                        if (context instanceof SelectBack) {
                            selectBack.chooseback("import", "");
                            notifyDataSetChanged();
                        }
                    }
                });
            } else if (position == 2) {

                holder.loading.setVisibility(View.VISIBLE);

                // Prefers the bitmap in BitmapWork.BgArraylist at selectedframeid, and only
                // consults calarraylist at the same index when that entry is null.
                if (BitmapWork.BgArraylist.get(selectedframeid) != null) {
                    holder.loading.setImageBitmap(BitmapWork.BgArraylist.get(selectedframeid));
                } else {
                    if (FrameCollageMainActivity.calarraylist.get(selectedframeid) != null) {
                        holder.loading.setImageBitmap(FrameCollageMainActivity.calarraylist.get(selectedframeid));
                    }
                }


                holder.backgrounds.setVisibility(View.GONE);

                holder.loading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedpostion = holder.getAdapterPosition();
                        if (selectedpostion == 1) {
                            selectedpostion = -1;

                        }
                        if (context instanceof SelectBack) {
                            // Reports the fixed keyword userimage instead of a URL.
                            selectBack.chooseback("userimage", "");
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // In this branch the item count equals myback.size(), so for a size of 10, rows
                // 3..9 read indices 2..8, and indices 0, 1 and 9 are never shown.
                final SingleBackgroundItem subCategory = myback.get(position - 1);
                // Clears any listener a reused holder kept from rows 0 to 2, so tapping the loader
                // does nothing here.
                holder.loading.setOnClickListener(null);
                // The loader image fills the loading view until the thumbnail arrives.
                Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
                Glide.with(context)
                        .load(subCategory.getThumburl())
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.loading.setVisibility(View.VISIBLE);
                                holder.backgrounds.setVisibility(View.GONE);
                                // Returning true stops Glide from putting an error drawable into
                                // the target, so the loader stays in view.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.loading.setVisibility(View.GONE);
                                holder.backgrounds.setVisibility(View.VISIBLE);
                                // Returning false lets Glide set the drawable into backgrounds
                                // itself, with the cross-fade below.
                                return false;
                            }

                        })
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .into(holder.backgrounds);


                holder.backgrounds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the live adapter position, then the full rebind moves the
                        // NEW-mode selector to this row.
                        selectedpostion = holder.getAdapterPosition();

                        // Sends the item's main URL together with its in-app value.
                        selectBack.chooseback(subCategory.getMainurl(), subCategory.getInapp());
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            if (position == 0) {
                Glide.with(context).load(R.drawable.ic_nobackground).into(holder.loading);
                holder.loading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof SelectBack) {
                            selectBack.chooseback("no_back", "free");
                        }
                    }
                });
            } else {
                // Rows from 1 up read myback[position - 1]. For size 10, rows 1..10 show indices
                // 0..9.
                final SingleBackgroundItem subCategory = myback.get(position - 1);
                // Same reset as in the collage branch: a holder reused from row 0 must not keep
                // the no-background click.
                holder.loading.setOnClickListener(null);
                Glide.with(context).load(R.drawable.adapter_loader).into(holder.loading);
                Glide.with(context)
                        .load(subCategory.getThumburl())
                        .thumbnail(0.5f)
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

                        })
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .into(holder.backgrounds);


                holder.backgrounds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection works the same way outside the collage screen; row 0 is never
                        // marked, since its tap leaves selectedpostion unchanged.
                        selectedpostion = holder.getAdapterPosition();

                        selectBack.chooseback(subCategory.getMainurl(), subCategory.getInapp());
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }


    /**
     * In the collage screen the three fixed slots are counted inside myback.size(), so 10 items
     * give 10 rows.
     */
    @Override
    public int getItemCount() {
        // Outside the collage screen, row 0 is extra, so the row count is the list size plus one.
        return context instanceof FrameCollageMainActivity ? myback.size() : myback.size() + 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView backgrounds, loading, selectorview;

        public MyViewHolder(View itemView) {
            super(itemView);

            backgrounds = (ImageView) itemView.findViewById(R.id.backgrounds);
            loading = (ImageView) itemView.findViewById(R.id.img_loading);
            selectorview = (ImageView) itemView.findViewById(R.id.selectorview);
        }
    }

    public void setPositionSelected(int ps) {
        // Changes only the frame index for the user-image slot; the selector row stays as it was.
        selectedframeid = ps;
        notifyDataSetChanged();
    }

}
