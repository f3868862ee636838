/*
 * Supplies a horizontal row of twelve editing-tool buttons, each an icon and a label taken by
 * position from two parallel resource arrays. A tap records that position as selected and reports
 * the label's string resource id and the position to the hosting context. It then rebinds every
 * row, so only the selected item is drawn in the hover colour.
 */
package com.bramerel.basic.menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ImageListHolder> {

    /**
     * This is the constructing context itself, which must implement ItemClickListener or the
     * constructor throws ClassCastException.
     */
    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * -1 means no item is highlighted until the first tap.
     */
    private int selectedPos = -1;
    /**
     * Must stay the same length as newItemName, since the item count comes from this array and
     * binding indexes both arrays by the same position.
     */
    private int[] newItemRes={R.drawable.new_adjustment_icon,R.drawable.new_filter_icon,R.drawable.new_border_icon,
            R.drawable.new_focus_icon,R.drawable.new_overlay_icon,R.drawable.new_sticker_icon,
            R.drawable.new_splash_icon,R.drawable.basic_ic_draw,
            R.drawable.basic_ic_text,R.drawable.new_blur_ic,R.drawable.basic_ic_vignette,
            R.drawable.basic_ic_crop};
    private int[] newItemName={R.string.adjust,R.string.effects, R.string.border, R.string.focus, R.string.overlays, R.string.stickers,
            R.string.splash,R.string.draw,R.string.text,R.string.blur,R.string.vignette,R.string.crop};

    public MenuAdapter(Context context) {
        this.itemClickListener = (ItemClickListener) context;
        this.context = context;
    }

    @Override
    public MenuAdapter.ImageListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.b_adapter_main, viewGroup, false);

        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuAdapter.ImageListHolder imageListHolder, final int position) {
        imageListHolder.item_image.setImageResource(newItemRes[position]);
        imageListHolder.item_text.setText(newItemName[position]);
        imageListHolder.setIsRecyclable(true);

        // Margins are set in both branches because holders are reused. The first item gets a raw
        // 15 px; the others get 30 dp converted to pixels (90 px at a density of 3).
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageListHolder.itemView.getLayoutParams();
        if (position > 0) {
            marginLayoutParams.leftMargin =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, imageListHolder.itemView.getResources().getDisplayMetrics());
        }else {
            marginLayoutParams.leftMargin = 15;
        }
        imageListHolder.itemView.setLayoutParams(marginLayoutParams);

        // position is captured at bind time. notifyDataSetChanged rebinds all rows, so the
        // previously selected row loses its highlight.
        imageListHolder.itemView.setOnClickListener(view -> {
            selectedPos = position;
            // Passes the label's string resource id, not its text.
            itemClickListener.onClickItem(newItemName[position], position);
            notifyDataSetChanged();
        });

        // Both colours are always set, because a reused holder may still carry the other state.
        if (selectedPos == position) {
            imageListHolder.item_image.setColorFilter(context.getColor(R.color.new_hover_color), PorterDuff.Mode.SRC_ATOP);
            imageListHolder.item_text.setTextColor(context.getColor(R.color.new_hover_color));
        }else {
           imageListHolder.item_image.setColorFilter(context.getColor(R.color.basicwhite), PorterDuff.Mode.SRC_ATOP);
            imageListHolder.item_text.setTextColor(context.getColor(R.color.basicwhite));
        }
    }

    @Override
    public int getItemCount() {
        return newItemRes.length;
    }

    /**
     * Receives the string resource id of the tapped label and its adapter position.
     */
    public interface ItemClickListener {
        void onClickItem(int itemName, int position);
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ImageView item_image;
        private TextView item_text;
        private ConstraintLayout mymainConst;

        /**
         * Looks up the child views once per inflated row, so binding does not search the view
         * tree.
         */
        ImageListHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
            mymainConst = (ConstraintLayout) itemView.findViewById(R.id.mymainConst);
        }
    }
}
