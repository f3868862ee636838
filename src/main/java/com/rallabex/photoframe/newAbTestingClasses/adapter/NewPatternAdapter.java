/*
 * Shows an import tile followed by pattern thumbnails and reports choices to the hosting Context,
 * which must implement both SelectFore and SettingFore. Adapter row 0 is the import tile, and a
 * row p > 0 shows myPattern.get(p - 1), so there is one more row than there are patterns. Tapping
 * the import tile calls choosefore("import", "", 0), and tapping a pattern passes its main URL,
 * in-app value and row. Each tap stores the row in selectedposition and rebinds all rows, so only
 * the selected pattern shows the border and its settings icon, which calls settingfore.
 */
package com.rallabex.photoframe.newAbTestingClasses.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class NewPatternAdapter extends RecyclerView.Adapter<NewPatternAdapter.MyViewHolder> {
    Context context;
    SelectFore selectBack;
    SettingFore settingFore;
    ArrayList<PatternResponse.PatternSubcategory> myPattern;
    List<SingleBackgroundItem> myback;
    /**
     * Adapter row of the last tap, not the pattern index. -1 means nothing is selected.
     */
    int selectedposition = -1;
    /**
     * Static, so every instance shares it. Each bind of a pattern row overwrites it with that
     * row's pattern index, so it follows the most recently bound row rather than the selection.
     */
    public static int selpostition = 0;

    public NewPatternAdapter(Context context, ArrayList<PatternResponse.PatternSubcategory> myPattern) {
        this.context = context;
        this.myPattern = myPattern;
        // Both casts throw ClassCastException if the Context lacks either interface.
        selectBack = (SelectFore) context;
        settingFore = (SettingFore) context;
    }

    public interface SelectFore {
        void choosefore(String mainUrl, String inApp, int position);
    }

    public interface SettingFore {
        void settingfore();
    }

    @Override
    public NewPatternAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_layout_bg_pattern_adapter, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // This runs before the row-0 branch because that branch resets the background and the
        // settings icon again for the import tile.
        if (selectedposition == position) {
            holder.layoutHolder.setBackground(context.getDrawable(R.drawable.new_selection_corner_border));
            holder.settingview.setVisibility(View.VISIBLE);

        } else {
            holder.layoutHolder.setBackground(null);
            holder.settingview.setVisibility(View.GONE);
        }
        if (position == 0) {
            holder.container.setVisibility(View.GONE);
            // Cancels any Glide load left on this recycled holder from a pattern row.
            Glide.with(context).clear(holder.ivItem);
            holder.layoutHolder.setBackground(null);
            holder.img_import.setVisibility(View.VISIBLE);
            holder.img_import.setImageResource(R.drawable.new_import_bg_pattern_ic);
            holder.settingview.setVisibility(View.GONE);
            holder.img_import.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The import tile can make selectedposition 0, but row 0 clears its own border
                    // on every bind, so no pattern row is marked after this tap.
                    selectedposition = holder.getAdapterPosition();

                    selectBack.choosefore("import", "", 0);
                    notifyDataSetChanged();
                }
            });

        } else {
            holder.img_import.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
            // Row-to-list mapping: for example, row 3 sets this to 2 and reads myPattern.get(2).
            selpostition = position - 1;
            PatternResponse.PatternSubcategory subPattern = myPattern.get(position - 1);
            Glide.with(context).load(R.drawable.adapter_loader).into(holder.ivItem);

            Glide.with(context).load(subPattern.getThumburl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.ivItem.setVisibility(View.VISIBLE);
                    holder.img_import.setVisibility(View.GONE);
                    // Returning true tells Glide the failure is handled, so the failure is not
                    // passed on to the target.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.ivItem.setVisibility(View.VISIBLE);
                    holder.img_import.setVisibility(View.GONE);
                    // Returning false lets Glide set the drawable on ivItem using the cross-fade
                    // configured below.
                    return false;
                }
            }).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())).into(holder.ivItem);

            holder.container.setOnClickListener(view -> {
                // Reads the holder's current adapter position for the list index. The third
                // argument to choosefore is the position captured when the row was bound.
                int myPos = holder.getAdapterPosition() - 1;
                selectedposition = holder.getAdapterPosition();
                selectBack.choosefore(myPattern.get(myPos).getMainurl(), myPattern.get(myPos).getInapp(), position);

                notifyDataSetChanged();
            });

            // The settings icon is only visible on the selected row, so this callback can only be
            // reached from that row.
            holder.settingview.setOnClickListener(view -> settingFore.settingfore());

        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the import tile, so an empty list still shows one row.
        if (myback != null) {
            return myback.size() + 1;
        } else {
            return myPattern.size() + 1;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItem, img_import;
        ImageView settingview;
        ConstraintLayout layoutHolder;
        CardView container;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivItem = (ImageView) itemView.findViewById(R.id.iv_itemview);
            settingview = (ImageView) itemView.findViewById(R.id.iv_selected);
            layoutHolder = itemView.findViewById(R.id.layout_holder_bg_pattern_adapter);
            img_import = itemView.findViewById(R.id.iv_import);
            container = itemView.findViewById(R.id.container_adapter);
        }
    }

}
