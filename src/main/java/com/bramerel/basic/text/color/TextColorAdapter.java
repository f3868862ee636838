/*
 * Shows a grid of text-color swatches and reports the tapped one to a listener supplied by the
 * hosting frame layout. A single flag switches every cell between a solid palette, drawn by
 * tinting an icon, and a gradient palette, drawn as a rounded two-color background. In solid mode
 * the first cell shows a color-picker icon instead of a swatch. A click stores the position, calls
 * the listener with the parsed solid color plus either the gradient end hex strings or empty
 * strings, and rebinds the list so that only the chosen cell gets a border.
 */
package com.bramerel.basic.text.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.basic.R;

public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.ImageListHolder> {

    /**
     * Each of the three color arrays holds 21 entries, and getItemCount uses this one's length, so
     * any position indexes all three in step. Entry 0 sits behind the picker cell in solid mode
     * but is still parsed and sent when that cell is clicked.
     */
    private String[] COLOR_CODE = {"#FFD700", "#FFD700", "#000000", "#00CFFF",
            "#39FF14", "#FF6F61", "#6A0DAD", "#4169E1", "#FF1493"
            , "#FF3B30", "#7DF9FF",
            "#4CAF50", "#FFAD60", "#2C3E50", "#333333",
            "#E0FFFF", "#C0C0C0", "#FF69B4", "#FFA500", "#311E0F", "#C5590C"};
    /**
     * Start and end colors are paired by index; for example, position 3 draws #00C9FF fading into
     * #92FE9D.
     */
    private String[] startGradientTextColor = {"#FF416C", "#DA22FF", "#FFD700", "#00C9FF", "#A8FF78", "#43C6AC",
            "#F00000", "#FBD3E9", "#1A2980", "#FF5F6D", "#B24592", "#FDFC47", "#89F7FE", "#1E3C72", "#00F260",
            "#FF6B6B", "#FF9A9E", "#654EA3", "#FFB75E", "#000046", "#1CB5E0"};
    private String[] endGradientTextColor = {"#FF4B2B", "#9733EE", "#FFA500", "#92FE9D", "#78FFD6",
            "#F8FFAE", "#DC281E", "#BB377D", "#26D0CE",
            "#FFC371", "#F15F79", "#24FE41", "#66A6FF", "#2A5298", "#0575E6", "#556270", "#FAD0C4", "#EAAFC8", "#ED8F03", "#1CB5E0", "#DA22FF"};
    private ColorClickListener colorClickListener;
    /**
     * -1 means nothing is selected. Only values above 0 get a border, so position 0 never shows
     * one.
     */
    private int selectedPosition = -1;
    private Context context;

    private boolean isGradient=false;//A condition to make solid or gradient textColor


    /**
     * The frame layout must implement ColorClickListener, because the cast throws
     * ClassCastException at construction if it does not.
     */
    public TextColorAdapter(Context context, FrameLayout mainframLayout) {
        colorClickListener = (ColorClickListener) mainframLayout;
        this.context = context;
    }

    @Override
    public ImageListHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View itemLayoutView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.b_adapter_tool_text_color, parent, false);
        return new ImageListHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ImageListHolder holder, final int position) {


        // Cell 0 is replaced by the picker icon only in solid mode; in gradient mode it is an
        // ordinary gradient swatch.
        if (position == 0  && !isGradient) {
            holder.iv_color.setVisibility(View.GONE);
            holder.iv_color_picker.setVisibility(View.VISIBLE);
            holder.imageItemGradient.setVisibility(View.GONE);

        } else {

            if(isGradient){
                holder.iv_color.setVisibility(View.GONE);
                holder.iv_color_picker.setVisibility(View.GONE);
                holder.imageItemGradient.setVisibility(View.VISIBLE);
                // The 50f radius is in dp and is converted to pixels in the helper.
                setGradientWithRoundedCorners(holder.imageItemGradient, startGradientTextColor[position], endGradientTextColor[position], 50f);
            }else{
                holder.iv_color.setVisibility(View.VISIBLE);
                holder.iv_color_picker.setVisibility(View.GONE);
                holder.imageItemGradient.setVisibility(View.GONE);
                // SRC_ATOP paints the swatch color over the icon's opaque pixels only, so the icon
                // keeps its shape.
                holder.iv_color.setColorFilter(Color.parseColor(COLOR_CODE[position]), PorterDuff.Mode.SRC_ATOP);
            }

        }




        // Marks this holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the position from bind time, and that value becomes the
                // highlighted one after the rebind below.
                selectedPosition = position;

                // Gradient mode still sends COLOR_CODE's parsed color as the first argument,
                // together with the paired hex strings.
                if (isGradient) {
                    colorClickListener.onClickThumbnail(
                            Color.parseColor(COLOR_CODE[position]),
                            startGradientTextColor[position],
                            endGradientTextColor[position],
                            position
                    );
                } else {
                    // Solid mode passes empty strings in place of the gradient ends.
                    colorClickListener.onClickThumbnail(
                            Color.parseColor(COLOR_CODE[position]),
                            "",
                            "",
                            position
                    );
                }

                // Notify the adapter that the data has changed
                notifyDataSetChanged();
            }
        });


        // This runs on every bind, so the rebind after a click removes the border from the
        // previously selected cell and draws it on the new one.
        if (selectedPosition > 0 && selectedPosition == position) {

            holder.rl_color.setBackground(context.getDrawable(R.drawable.new_color_selection_border));

        } else {
            holder.rl_color.setBackground(null);
        }
    }

    public interface ColorClickListener {
        public void onClickThumbnail(int color, String startTextColor, String endTextColor, int position);
    }

    @Override
    public int getItemCount() {
        return COLOR_CODE.length;
    }

    class ImageListHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rl_color;
        private ImageView iv_color, iv_color_picker;
        private ImageView imageItemGradient;


        ImageListHolder(View view) {
            super(view);
            this.rl_color = (ConstraintLayout) view.findViewById(R.id.rl_draw_color);
            this.iv_color = (ImageView) view.findViewById(R.id.iv_color);
            this.iv_color_picker = (ImageView) view.findViewById(R.id.iv_color_picker);
            this.imageItemGradient = (ImageView) view.findViewById(R.id.imageItem_gradient);
        }
    }

    /**
     * Resets the selection before switching palettes, so a border does not carry over to the same
     * index in the other palette, then rebinds every cell.
     */
    public void isGradient(boolean value) {

        selectedPosition=-1;
        this.isGradient = value;
        notifyDataSetChanged();
    }

    private void setGradientWithRoundedCorners(View view, String startGradientTextColor, String endGradientTextColor, float cornerRadius) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Converts dp to pixels by screen density; for example, 50 dp at density 2.0 gives 100 px.
        int radiusInPx = (int) (cornerRadius * metrics.density);
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(startGradientTextColor), Color.parseColor(endGradientTextColor)}
        );
        gradientDrawable.setCornerRadius(radiusInPx);
        view.setBackground(gradientDrawable);
    }
}
