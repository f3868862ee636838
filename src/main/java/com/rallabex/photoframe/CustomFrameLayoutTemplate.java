/*
 * Shows one collage cell: a placeholder that asks the activity for a photo, or a zoomable
 * ImageViewTouch plus duplicateImage, both holding the cell's scaled bitmap. Each bitmap is scaled
 * by the larger of the width and height ratios, so it covers the cell size given by
 * setLayoutPostion. duplicateImage's bitmap is what flips, 90-degree turns and edits read, while
 * scaled_bitmap backs the small tilt steps. A long press starts a drag, and a drop on another cell
 * swaps drawables, duplicate bitmaps and scaled_bitmap through CollageImageDetails and the drag's
 * local state. A touch on a filled cell asks the activity to show its top bar.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallabex.photoframe.templatemodule.Template_Activity;
import com.rallabex.photoframe.util.Util;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class CustomFrameLayoutTemplate extends FrameLayout {
    Activity activity;
    Context context;
    FrameLayout add_photo_layout;
    ImageView imageView;
    ImageView duplicateImage;
    public ImageViewTouch imageViewTouch;
    private int frame_id;
    public boolean isTouch = false;
    private int rotation = 0;
    public float Ax, Ay;
    public float Bx, By;
    public float Cx, Cy;
    public float Dx, Dy;
    private float pos_x, pos_y;
    private float width, height;
    public float angle;
    float scaleX, scaleY;
    private Bitmap scaled_bitmap;
    int x, y;

    /**
     * These stay at -1 until the first measure pass, then hold the size measured by the
     * FrameLayout.
     */
    int firstWidth = -1;
    int firstHeight = -1;
    int width1, height1;
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();
        setMeasuredDimension(firstWidth,firstHeight);
    }

    private boolean ImageAttach = false;
    private String image_path;

    public boolean isImageAttach() {
        return ImageAttach;
    }

    public void setImageAttach(boolean imageAttach) {
        ImageAttach = imageAttach;
        invalidate();
    }
    /**
     * Only inflates the layout and finds three views: duplicateImage, context and activity stay
     * null and no listeners are set, so the flip, rotate, edit and drag code needs the other
     * constructor.
     */
    public CustomFrameLayoutTemplate(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_custom_framelayouttt, this, true);
        add_photo_layout = (FrameLayout) findViewById(R.id.add_photo_layout);
        imageView = (ImageView) findViewById(R.id.image_add_photo);
        imageViewTouch = (ImageViewTouch) findViewById(R.id.image);
    }

    public CustomFrameLayoutTemplate(final Context context, final Template_Activity activity) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_custom_framelayouttt, this, true);
        this.context = context;
        this.activity = activity;

        add_photo_layout = (FrameLayout) findViewById(R.id.add_photo_layout);
        imageView = (ImageView) findViewById(R.id.image_add_photo);
        duplicateImage = (ImageView) findViewById(R.id.duplicateimage);
        imageViewTouch = (ImageViewTouch) findViewById(R.id.image);
        // With NONE the library applies no fit of its own, so the scale computed in this class
        // sets the shown size.
        imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        add_photo_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only while no image is marked attached; setImageAttach sets
                // this flag, and refreshView clears it.
                if (isImageAttach() == false) {
                    activity.showDialog1(frame_id);
                }
            }
        });


        imageViewTouch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // isTouch is true only after setBitmapInCollageView1 and false after refreshView,
                // so an empty cell never shows the top bar.
                if (isTouch == true) {
                    activity.showTopBar(frame_id);
                }
                // Returning false leaves the event unconsumed, so ImageViewTouch still gets it for
                // panning and zooming.
                return false;
            }

        });

        imageViewTouch.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The drag source is saved in statics before startDrag, because the drop handler
                // of another cell reads them; the source cell itself goes as the drag's local
                // state. The cast needs duplicateImage to hold a BitmapDrawable.
                CollageImageDetails.currentImageView = imageViewTouch;
                CollageImageDetails.currentDrawable = imageViewTouch.getDrawable();
                CollageImageDetails.duplicateImageView = duplicateImage;
                CollageImageDetails.duplicateBitmap = ((BitmapDrawable) duplicateImage.getDrawable()).getBitmap();

                view.startDrag(null, new View.DragShadowBuilder(imageViewTouch), CustomFrameLayoutTemplate.this, 0);

                return false;
            }
        });


        imageViewTouch.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent event) {

                int action = event.getAction();
                switch (action) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        Log.d("abcd", "Drag event started");
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        Log.d("abcd", "Drag event entered into " + view.toString());
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        Log.d("abcd", "Drag event exited from " + view.toString());
                        break;
                    case DragEvent.ACTION_DROP:
                        Log.d("abcd", "Dropped");
                        event.getX();
                        event.getY();

                        // Swap the images of the dragged view and this view
                        CollageImageDetails.currentImageView.setImageDrawable(imageViewTouch.getDrawable());

                        imageViewTouch.setImageDrawable(CollageImageDetails.currentDrawable);
                        // The duplicate bitmaps and scaled_bitmap are swapped as well, so flips,
                        // turns and tilt steps in either cell then work on the photo it now shows.
                        CollageImageDetails.duplicateImageView.setImageBitmap((((BitmapDrawable) duplicateImage.getDrawable()).getBitmap()));
                        duplicateImage.setImageBitmap(CollageImageDetails.duplicateBitmap);
                        // The local state is the cell passed to startDrag; the cast holds because
                        // only this class starts these drags.
                        CustomFrameLayoutTemplate source = (CustomFrameLayoutTemplate) event.getLocalState();
                        Bitmap dropped = source.scaled_bitmap;
                        source.scaled_bitmap = scaled_bitmap;
                        scaled_bitmap = dropped;
                        // falls through
                    case DragEvent.ACTION_DRAG_ENDED:
                        Log.d("abcd", "Drag ended");

                    default:
                        break;
                }
                // Returning true, including for ACTION_DRAG_STARTED, tells Android this view wants
                // the rest of the drag's events, including the drop.
                return true;
            }
        });

    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    /**
     * width and height start at 0 and feed every scale factor, so this must run before a bitmap is
     * set. Otherwise both ratios are 0 and the scaled bitmap has no size.
     */
    public void setLayoutPostion(int x, int y, float width, float height, float angle) {
        this.pos_x = x;
        this.pos_y = y;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }


    public void setBitmapInCollageView1(Bitmap bitmap, int x, int y) {
        getBitmapOffset(this, true);

        imageView.setVisibility(GONE);
        imageViewTouch.setVisibility(VISIBLE);

        // Example: a 300x200 cell and a 600x800 photo give scaleX 0.5 and scaleY 0.25. The larger,
        // 0.5, is used for both axes, so the result is 300x400: it covers the cell, and the
        // overflow is cut off or panned.
        scaleX = width / bitmap.getWidth();
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        // The filter flag smooths the resampling; the same new bitmap is shown in both views, and
        // that is what later edits start from.
        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        imageViewTouch.setImageBitmap(scaled_bitmap);
        duplicateImage.setImageBitmap(scaled_bitmap);

        // This lets a touch show the top bar; suffle_BitmapInCollageView does not change the flag.
        isTouch = true;
    }


    /**
     * Unlike setBitmapInCollageView1, this leaves isTouch unchanged. duplicateImage gets the new
     * scaled bitmap, so later flips, rotations and edits start from the shown photo.
     */
    public void suffle_BitmapInCollageView(Bitmap bitmap, int x, int y) {
        getBitmapOffset(this, true);

        imageView.setVisibility(GONE);
        imageViewTouch.setVisibility(VISIBLE);

        scaleX = width / bitmap.getWidth();
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        imageViewTouch.setImageBitmap(scaled_bitmap);
        duplicateImage.setImageBitmap(scaled_bitmap);

    }


    // Returns int[0] -> offsetY; int[1] -> offsetX
    public static int[] getBitmapOffset(View view, Boolean includeLayout) {
        // values is a new array that no matrix fills, so its translation entries are 0 and the
        // offsets come from padding and margins alone.
        int offset[] = new int[2];
        float values[] = new float[9];

        offset[0] = (int) values[Matrix.MTRANS_Y];
        offset[1] = (int) values[Matrix.MTRANS_X];

        if (includeLayout) {
            // The cast needs the view's layout params to be MarginLayoutParams, and includeLayout
            // must not be null because it is unboxed.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int paddingTop = view.getPaddingTop();
            int paddingLeft = view.getPaddingLeft();

            offset[0] += paddingTop + lp.topMargin;
            offset[1] += paddingLeft + lp.leftMargin;
        }

        return offset;
    }

    /**
     * Only the placeholder is shown again: the bitmaps stay in both image views until a new one is
     * set.
     */
    public void refreshView() {
        imageViewTouch.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        isTouch = false;
        ImageAttach = false;

        invalidate();


    }

    /**
     * The source is the already scaled duplicate bitmap, so the ratio is usually about 1. Example:
     * 300x400 in a 300x200 cell gives scaleX 1 and scaleY 0.5, and 1 is used.
     */
    public void flipImage() {
        Bitmap source = ((BitmapDrawable) duplicateImage.getDrawable()).getBitmap();

        float scaleX = width / source.getWidth();
        float scaleY = height / source.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        Bitmap img = Util.flip(source, 2);
        Bitmap bitmap = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        imageViewTouch.setImageBitmap(bitmap);
        duplicateImage.setImageBitmap(bitmap);
        // scaled_bitmap is kept in step with the views so the tilt steps use the flipped image.
        scaled_bitmap = bitmap;
        imageViewTouch.invalidate();
    }

    public void rotateImage() {
        Bitmap source = ((BitmapDrawable) duplicateImage.getDrawable()).getBitmap();
        // The counter runs 90, 180, 270, 360 and is reset just before the next add, so 360 becomes
        // 0 and then 90.
        if (rotation == 360) {
            rotation = 0;
        }
        rotation = rotation + 90;


        float scaleX = width / source.getWidth();
        float scaleY = height / source.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        // setRotate replaces the scale set just above, so the new bitmap is the source turned by
        // 90 degrees at its current pixel size.
        matrix.setRotate(90);
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0,
                source.getWidth(),
                source.getHeight(), matrix, true);


        imageViewTouch.setImageBitmap(bitmap);
        duplicateImage.setImageBitmap(bitmap);
        scaled_bitmap = bitmap;

    }

    /**
     * Builds a new bitmap on each call, scaled to cover the cell from duplicateImage's current
     * bitmap; neither view is changed.
     */
    public Bitmap getBitmapforEdit() {
        Bitmap source = ((BitmapDrawable) duplicateImage.getDrawable()).getBitmap();
        float scaleX = width / source.getWidth();
        float scaleY = height / source.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0,
                source.getWidth(),
                source.getHeight(), matrix, true);

        return bitmap;
    }

    public void rotate5RightImage() {
        if (rotation == 360) {
            rotation = 0;
        }
        rotation = rotation + 3;
        // The visible tilt comes from angle, not rotation: each call adds 0.3 degrees to the
        // view's rotation, counted on top of the angle given to setLayoutPostion.
        angle = angle + 0.3f;


        float scaleX = width / scaled_bitmap.getWidth();
        float scaleY = height / scaled_bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        matrix.setRotate(rotation);
        // Setting scaled_bitmap again shows the unrotated bitmap; the turn is applied to the view,
        // not to its pixels.
        imageViewTouch.setImageBitmap(scaled_bitmap);

        imageViewTouch.setRotation(angle);


    }

    public void rotate5LeftImage() {
        if (rotation == 360) {
            rotation = 0;
        }
        // This mirrors rotate5RightImage, taking 0.3 degrees off angle and 3 off rotation on each
        // call.
        angle = angle - 0.3f;
        rotation = rotation - 3;

        float scaleX = width / scaled_bitmap.getWidth();
        float scaleY = height / scaled_bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        matrix.setRotate(angle);
// Set the bitmap to the ImageView
        imageViewTouch.setImageBitmap(scaled_bitmap);

        // Rotating the view turns the whole zoomable image about the view's pivot, which is its
        // center by default.
        imageViewTouch.setRotation(angle);
    }
}
