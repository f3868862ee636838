/*
 * Fills a RecyclerView with gradient swatches built from color-pair strings, preceded by one extra
 * item at position 0 that shows a fixed circle drawable. Each bind draws a fresh 200×200 bitmap
 * for its pair, attaches a GradientClickListener that holds this adapter and the holder, and shows
 * the selection marker on the row whose position equals selectedPosition. Rows are inflated from
 * gradient_item and wrapped in ColorViewHolder.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for gradient colors in a RecyclerView.
 */
public final class GradientAdapter2 extends RecyclerView.Adapter {

    /**
     * Each entry is two color strings joined by a comma, such as "#RRGGBB,#RRGGBB", and both
     * halves go through Color.parseColor.
     */
    public final String[] gradients;

    public final Context context;
    public final OnGradientClickListener activity;
    public final boolean enabled;

    /**
     * -1 matches no adapter position, so no row shows the marker until this is changed.
     */
    public int selectedPosition = -1;

    /**
     * The activity serves both as the inflation context and as the click target, so FitActivity
     * must be an OnGradientClickListener for this assignment to compile.
     */
    public GradientAdapter2(FitActivity activity, String[] gradientsArray) {
        this.gradients = gradientsArray;
        context = activity;
        this.activity = activity;
        enabled = true;
    }

    @Override
    public final int getItemCount() {
        if (!enabled) {
            throw null;
        }
        // The extra 1 is the fixed item at position 0; with 5 gradients, positions 0 to 5 give 6
        // items.
        return 1 + gradients.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ColorViewHolder colorHolder = (ColorViewHolder) holder;
        if (!enabled) {
            throw null;
        } else if (position == 0) {
            colorHolder.colorImage.setImageResource(R.drawable.basic_ic_circle);
        } else {
            // Positions are shifted by one because position 0 is the fixed item, so position 1
            // reads gradients[0]; an entry that does not split into exactly two parts gets no new
            // bitmap here.
            String[] parts = gradients[position - 1].split(",");
            if (parts.length == 2) {
                String startColor = parts[0].trim();
                String endColor = parts[1].trim();

                // Create a bitmap with the gradient
                int size = 200; // Size of the gradient thumbnail bitmap
                final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The gradient runs diagonally from the top-left to the bottom-right corner of the
                // bitmap; Color.parseColor throws IllegalArgumentException for a string it cannot
                // parse.
                LinearGradient linearGradient = new LinearGradient(0, 0, size, size,
                        Color.parseColor(startColor), Color.parseColor(endColor),
                        Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setShader(linearGradient);
                canvas.drawRect(0, 0, size, size, paint);

                // Set the bitmap to the ImageView
                colorHolder.colorImage.setImageBitmap(bitmap);
            }
        }

        // A new listener is attached on every bind, replacing the one left on a recycled row view.
        colorHolder.itemView.setOnClickListener(new GradientClickListener(this, colorHolder));

        // Both branches set the visibility because a recycled holder may still show the marker
        // from the position it was bound to before.
        if (selectedPosition == position) {
            colorHolder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            colorHolder.selectedImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.gradient_item, parent, false));
    }
}
