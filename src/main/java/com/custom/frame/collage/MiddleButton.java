package com.custom.frame.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The "add photo" button drawn in the middle of an empty frame slot. buttonNo is the slot it
 * belongs to; done hides it once the slot holds a photo.
 */
public class MiddleButton {
    public int buttonNo;
    public boolean done = false;
    private final Bitmap icon;
    private final RectF bounds;

    /**
     * bounds is in screen coordinates, because CustomPathImageView tests touches with getRawX/Y.
     */
    public MiddleButton(int buttonNo, Bitmap icon, RectF bounds) {
        this.buttonNo = buttonNo;
        this.icon = icon;
        this.bounds = bounds;
    }

    public boolean containsPoint(float x, float y) {
        return bounds.contains(x, y);
    }

    /**
     * drawBounds is where the icon goes in the view's own coordinates.
     */
    private RectF drawBounds;

    public void setDrawBounds(RectF drawBounds) {
        this.drawBounds = drawBounds;
    }

    public void draw(Canvas canvas) {
        if (icon != null) {
            canvas.drawBitmap(icon, null, drawBounds != null ? drawBounds : bounds, null);
        }
    }
}
