/*
 * Hosts one photo slot of a picture-in-picture layout. It inflates a frame layout holding an
 * ImageViewTouch, scales each incoming bitmap so it covers a box of the width and height given to
 * setLayoutPostion, and shows the result. setLayoutPostion must run before
 * setBitmapInCollageView1, suffle_BitmapInCollageView or flipImage, because all three derive their
 * scale from those two fields. flipImage also needs a bitmap already placed by one of the other
 * two. The two-argument constructor adds a touch listener that reports the slot's frame id to
 * PIPActivity, and refreshView hides the image and clears the touch and attach flags.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallabex.photoframe.pip_module.PIPActivity;
import com.rallabex.photoframe.util.Util;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class CustomFrameLayoutPIPMAG extends FrameLayout {
    FrameLayout add_photo_layout;
    public ImageViewTouch imageViewTouch;
    private Bitmap scaled_bitmap;
    private String image_path;
    private int frame_id;
    /**
     * The box the bitmap must cover; width and height start at 0, and within this class only
     * setLayoutPostion writes them.
     */
    private float pos_x, pos_y, width, height;
    public float angle;
    /**
     * Flipped on every touch event the image view receives; showTopBar runs only on the flip from
     * false to true.
     */
    private boolean isTouch = false;
    private int rotation = 0;
    int x, y;
    private boolean ImageAttach = false;
    /**
     * Holds the last measured size, which stays -1 until the first measure pass.
     */
    int firstWidth = -1;
    float scaleX, scaleY;
    int firstHeight = -1;
    int width1, height1;
    /**
     * Corner coordinates A to D, set together by setPoligonPostion.
     */
    public float Ax, Ay, Bx, By, Cx, Cy, Dx, Dy;
    Context context;
    Activity activity;

    /**
     * Inflates the plain collage layout; this path adds no touch listener and leaves context and
     * activity null.
     */
    public CustomFrameLayoutPIPMAG(Context context) {
        super(context);
        // 1. Inflate your layout
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_custom_framelayout, this, true);
        add_photo_layout = (FrameLayout) findViewById(R.id.add_photo_layout);

        imageViewTouch = (ImageViewTouch) findViewById(R.id.image);
    }

    public CustomFrameLayoutPIPMAG(Context context, final Activity activity) {
        super(context);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pip_collage_custom_framelayout, this, true);
        this.context = context;
        this.activity = activity;
        add_photo_layout = (FrameLayout) findViewById(R.id.add_photo_layout);
        imageViewTouch = (ImageViewTouch) findViewById(R.id.image);
        // NONE keeps the image view from fitting the bitmap to its bounds, so the size chosen by
        // the cover scaling in the setter methods is what appears.
        imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each event (down, move, up) flips isTouch, so PIPActivity.showTopBar runs on alternate
        // events. Returning false lets ImageViewTouch still handle the event for its own pan and
        // zoom.
        imageViewTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!isTouch) {
                    PIPActivity.showTopBar(getFrame_id());
                    isTouch = true;
                } else {
                    isTouch = false;
                }

                return false;
            }
        });

    }


    public boolean isImageAttach() {
        return ImageAttach;
    }

    public void setImageAttach(boolean imageAttach) {
        this.ImageAttach = imageAttach;
        invalidate();
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    public void setLayoutPostion(int posX, int posY, float width, float height, float angle) {
        pos_x = posX;
        pos_y = posY;
        this.width = width;
        this.height = height;
        this.angle = angle;


    }

    public void setPoligonPostion(float Ax1, float Ay1, float Bx1, float By1, float Cx1, float Cy1, float Dx1, float Dy1) {
        Ax = Ax1;
        Ay = Ay1;
        Bx = Bx1;
        By = By1;
        Cx = Cx1;
        Cy = Cy1;
        Dx = Dx1;
        Dy = Dy1;
    }

    /**
     * Takes the larger of the two axis ratios so the bitmap covers the box on both sides. Example:
     * a 300x200 box and a 600x200 bitmap give scaleX 0.5 and scaleY 1.0, so the scale is 1.0 and
     * the result is 600x200, matching the height and overflowing the width. A null or zero-sized
     * bitmap returns without changing the view.
     */
    public void setBitmapInCollageView1(Bitmap mBitmap, int left, int top) {
        if (mBitmap == null)
            return;
        if (mBitmap.getHeight() > 0 && mBitmap.getWidth() > 0) {
            // This call needs this view's layout params to be MarginLayoutParams, so the view must
            // already sit in a parent that supplies them.
            getBitmapOffset(CustomFrameLayoutPIPMAG.this, true);
            imageViewTouch.setVisibility(View.VISIBLE);
            scaleX = width / mBitmap.getWidth();
            scaleY = height / mBitmap.getHeight();
            Matrix matrix = new Matrix();
            if (scaleX > scaleY) {
                matrix.setScale(scaleX, scaleX);
            } else {
                matrix.setScale(scaleY, scaleY);
            }
            if (mBitmap.getHeight() > 0 && mBitmap.getWidth() > 0) {
                // Filtered scaling; the new bitmap replaces scaled_bitmap, which flipImage later
                // reads.
                scaled_bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
                imageViewTouch.setImageBitmap(scaled_bitmap);
            } else {
                scaled_bitmap = Bitmap.createBitmap(mBitmap, 0, 0, 720, 720, matrix, true);
                imageViewTouch.setImageBitmap(scaled_bitmap);
            }

        }

    }

    /**
     * Same cover scaling as setBitmapInCollageView1 but without the null or size check, so a null
     * bitmap fails at the first getWidth call.
     */
    public void suffle_BitmapInCollageView(Bitmap mBitmap, int left, int top) {
        getBitmapOffset(CustomFrameLayoutPIPMAG.this, true);

        imageViewTouch.setVisibility(View.VISIBLE);
        scaleX = width / mBitmap.getWidth();
        scaleY = height / mBitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        scaled_bitmap = bitmap;
        imageViewTouch.setImageBitmap(bitmap);

    }

    /**
     * Recomputes the cover scale from the current scaled_bitmap before flipping. For a bitmap
     * already cover-scaled into the same box the larger ratio is about 1: a 600x200 bitmap in a
     * 300x200 box gives max(0.5, 1.0) = 1.0, so the size stays put. Throws if no bitmap has been
     * placed yet.
     */
    public void flipImage() {
        float scalex = width / scaled_bitmap.getWidth();
        float scaley = height / scaled_bitmap.getHeight();
        Matrix matrix1 = new Matrix();
        if (scalex > scaley) {
            matrix1.setScale(scalex, scalex);
        } else {
            matrix1.setScale(scaley, scaley);
        }
        scaled_bitmap = Util.flip(scaled_bitmap, 2);
        scaled_bitmap = Bitmap.createBitmap(scaled_bitmap, 0, 0, scaled_bitmap.getWidth(), scaled_bitmap.getHeight(), matrix1, true);
        imageViewTouch.setImageBitmap(scaled_bitmap);
        imageViewTouch.invalidate();

    }

    /**
     * Returns {top, left}: index 0 is vertical and index 1 horizontal. The translation terms come
     * from a new zero-filled array, so with includeLayout the result is padding plus margin; for
     * example, paddingTop 4 and topMargin 10 give offset[0] = 14. Without includeLayout both
     * entries are 0.
     */
    public static int[] getBitmapOffset(View img, Boolean includeLayout) {
        int[] offset = new int[2];
        float[] values = new float[9];
        offset[0] = (int) values[Matrix.MTRANS_Y]; // Y Translate
        offset[1] = (int) values[Matrix.MTRANS_X]; // X Translate
        if (includeLayout) {
            ViewGroup.MarginLayoutParams lp =  (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            int paddingTop = img.getPaddingTop();
            int paddingLeft = img.getPaddingLeft();
            offset[0] += paddingTop + lp.topMargin;
            offset[1] += paddingLeft + lp.leftMargin;
        }
        return offset;
    }

    /**
     * Resets the slot to its empty state, with the image hidden and both flags false;
     * scaled_bitmap is kept.
     */
    public void refreshView() {
        imageViewTouch.setVisibility(View.GONE);
        isTouch = false;
        ImageAttach = false;
        invalidate();
    }


    /**
     * Keeps the size the FrameLayout measured and records it in firstWidth and firstHeight on
     * every pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();

        setMeasuredDimension(firstWidth, firstHeight);
    }

}
