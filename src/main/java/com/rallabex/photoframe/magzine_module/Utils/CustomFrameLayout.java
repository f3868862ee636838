/*
 * Provides a collage cell for the magazine screen: a FrameLayout that inflates an add-photo area
 * and a zoomable ImageViewTouch. Callers first set the cell's box with setLayoutPostion. The width
 * and height from that box later scale any bitmap passed to setBitmapInCollageView1 or
 * suffle_BitmapInCollageView so it covers the box. setImage instead shows the foreground bitmap
 * held in the static UserObject. refreshView hides the image and clears the attach and touch
 * flags.
 */
package com.rallabex.photoframe.magzine_module.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.magzine_module.MagzineActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class CustomFrameLayout extends FrameLayout {

    int x;
    int y;
    public ImageViewTouch imageViewTouch;
    public float Ax, Ay, Bx, By, Cx, Cy, Dx, Dy;
    private float pos_x, pos_y, width, height;
    int width1, height1;
    float scaleX;
    float scaleY;
    FrameLayout add_photo_layout;
    /**
     * These stay -1 until the first measure pass, then hold the latest measured size.
     */
    int firstWidth = -1, firstHeight = -1;
    Context context;
    Activity activity;
    private boolean isTouch = false;
    private int rotation = 0;
    private boolean ImageAttach = false;
    public float angle;
    private Bitmap scaled_bitmap;
    private int frame_id;

    public CustomFrameLayout(Context context, MagzineActivity activity) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mag_collage_custom_framelayout, this, true);
        this.context = context;
        this.activity = activity;
        add_photo_layout = findViewById(R.id.add_photo_layout);
        imageViewTouch = (ImageViewTouch) findViewById(R.id.image);
        // NONE makes ImageViewTouch show the bitmap without fitting it to the view, so the
        // pre-scaled bitmap keeps its size.
        imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        setLayerType(FrameLayout.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * This constructor leaves context, activity and the display type unset, so only the inflated
     * views are ready.
     */
    public CustomFrameLayout(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mag_collage_custom_framelayout, this, true);

        add_photo_layout = findViewById(R.id.add_photo_layout);
        imageViewTouch = (ImageViewTouch) findViewById(R.id.image);
    }

    public void setImage() {
        imageViewTouch.setImageBitmap(UserObject.getForgroundBitmap());
        invalidate();
    }

    public boolean isImageAttach() {
        return ImageAttach;
    }

    public void setImageAttach(boolean imageAttach) {
        ImageAttach = imageAttach;
        invalidate();
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    /**
     * Left and top are stored as floats; width and height become the target box for later bitmap
     * scaling, and angle stays public for callers.
     */
    public void setLayoutPostion(int left, int top, float width, float height, float angle) {
        this.pos_x = left;
        this.pos_y = top;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }


    public void setPoligonPostion(float ax, float ay, float bx, float by, float cx, float cy, float dx, float dy) {
        this.Ax = ax;
        this.Ay = ay;
        this.Bx = bx;
        this.By = by;
        this.Cx = cx;
        this.Cy = cy;
        this.Dx = dx;
        this.Dy = dy;
    }

    public void setBitmapInCollageView1(Bitmap result, int left, int top) {
        getBitmapOffset(this, true);
        imageViewTouch.setVisibility((View.VISIBLE));
        if (result != null) {
            if (!result.isRecycled()) {
                // scale factors come from the size set in setLayoutPostion
                scaleX = width / result.getWidth();
                scaleY = height / result.getHeight();
                Matrix matrix = new Matrix();
                // Taking the larger factor makes the bitmap cover the box on both sides. For a
                // 300x200 box and a 600x200 bitmap, scaleX is 0.5 and scaleY 1.0, so the result
                // stays 600x200 and overflows in width.
                if (scaleX > scaleY) {
                    matrix.setScale(scaleX, scaleX);
                } else {
                    matrix.setScale(scaleY, scaleY);
                }

                scaled_bitmap = Bitmap.createBitmap(result, 0, 0, result.getWidth(),
                        result.getHeight(), matrix, true);

                imageViewTouch.setImageBitmap(scaled_bitmap);
            }
        }
    }

    public void suffle_BitmapInCollageView(Bitmap result, int left, int top) {


        getBitmapOffset(this, true);
        imageViewTouch.setVisibility((View.VISIBLE));

        // Same cover scaling as setBitmapInCollageView1, but without the null and recycled checks,
        // so result must be a live bitmap.
        scaleX = width / result.getWidth();
        scaleY = height / result.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        scaled_bitmap = Bitmap.createBitmap(result, 0, 0, result.getWidth(),
                result.getHeight(), matrix, true);


        imageViewTouch.setImageBitmap(scaled_bitmap);

    }

    public static int[] getBitmapOffset(View img, Boolean includeLayout) {
        int[] offset = new int[2];
        float[] values = new float[9];

        offset[0] = (int) values[5];
        offset[1] = (int) values[2];

        // Index 0 gains top padding plus top margin and index 1 gains left padding plus left
        // margin; the layout params must be MarginLayoutParams or the cast throws.
        if (includeLayout) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    img.getLayoutParams();
            int paddingTop = img.getPaddingTop();
            int paddingLeft = img.getPaddingLeft();

            offset[0] += paddingTop + lp.topMargin;
            offset[1] += paddingLeft + lp.leftMargin;
        }

        return offset;
    }


    public void refreshView() {
        // GONE removes the image from layout, and clearing ImageAttach makes isImageAttach report
        // false until setImageAttach is called again.
        imageViewTouch.setVisibility(View.GONE);
        isTouch = false;
        ImageAttach = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();
        // Passes the measured size back unchanged while recording it in firstWidth and
        // firstHeight.
        setMeasuredDimension(firstWidth, firstHeight);
    }
}
