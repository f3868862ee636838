/*
 * Shows a stack of bitmaps that can be dragged, scaled and rotated, with finger-drawn strokes on
 * top. The static OnTouchPaintFLAG picks the mode. In mode 1 touches go to the
 * MultiTouchController, and painting is also allowed once no image is left unfrozen. In mode 2
 * every touch paints. The controller calls back getDraggableObjectAtPoint, getPositionAndScale,
 * setPositionAndScale and selectObject. The hit test records the index that deleteSelectedImage
 * removes. Each stroke is kept as a Path with its colour and width in side maps, and undo and redo
 * move paths between two lists. The static fields are shared by every instance.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.multitouchController.MultiTouchController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollageViewMaker extends View implements MultiTouchController.MultiTouchObjectCanvas<CollageViewMaker.Img> {

    /**
     * Colour for the stroke in progress, copied into colorsMap when a stroke ends. The default 0
     * is fully transparent, so strokes stay invisible until a caller sets a colour.
     */
    public static int PaintColor = 0;


    /**
     * Only onDraw writes this, in mode 1 setting it to 0 when any image is not frozen and to 1 otherwise.
     * onTouchEvent passes events to painting only while it is 1.
     */
    static int count_ck = 1;



    Context context;
    /**
     * Brush width is always progress + 4 pixels, so the default 12 draws 16-pixel strokes.
     */
    public static int progress=12;

    //paint....

    public Paint mPaint;
    private float mX, mY;
    /**
     * A move of less than 4 pixels on both axes adds nothing to the path, which filters jitter.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private Path mPath;
    /**
     * Finished strokes in drawing order. Undo takes from the end, and new strokes are appended
     * there.
     */
    private ArrayList<Path> mMaindialog = new ArrayList<Path>();
    /**
     * Stack of undone strokes for redo. It is emptied whenever a new stroke starts.
     */
    private ArrayList<Path> undonePaths = new ArrayList<Path>();
    /**
     * Keyed by the Path objects themselves. onDraw unboxes both maps for every finished path, so
     * each path in mMaindialog needs an entry in each map.
     */
    private Map<Path, Integer> colorsMap = new HashMap<Path, Integer>();
    private Map<Path, Integer> sizeMap = new HashMap<Path, Integer>();


    private MaskFilter mEmboss;
    private MaskFilter mBlur;
    public Bitmap mBitmap_original;
    public static int current_x = -1, current_y = -1;

    public ArrayList<Img> mImages = new ArrayList<Img>();
    public static boolean Enable = true;
    private MultiTouchController<Img> multiTouchController = new MultiTouchController<Img>(this);


    /**
     * Index of the image found by the last hit test, or -1 when nothing was under the touch.
     */
    private int position = -1;

    // ---line point
    private MultiTouchController.PointInfo currTouchPoint = new MultiTouchController.PointInfo();

    private boolean mShowDebugInfo = true;

    private Paint mLinePaintTouchPointCircle = new Paint();

    private static final int UI_MODE_ROTATE = 1;
    private static final int UI_MODE_ANISOTROPIC_SCALE = 2;
    /**
     * Bitmask: bit 1 allows rotation and bit 2 allows separate X and Y scaling. Value 0 allows
     * only uniform scaling and moving.
     */
    private int mUIMode = UI_MODE_ROTATE;
    /**
     * 1 means image editing (painting only when unlocked by count_ck), 2 means paint-only. Any
     * other value makes onDraw draw only the background.
     */
    public static int OnTouchPaintFLAG = 1;
    static int w, h;

    public Bitmap mBitmapwarp;
    public CollageViewMaker(Context context) {
        this(context, null);
    }

    public CollageViewMaker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollageViewMaker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(12);

        mEmboss = new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f);
        mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

        mLinePaintTouchPointCircle.setColor(Color.YELLOW);
        mLinePaintTouchPointCircle.setStrokeWidth(5);
        mLinePaintTouchPointCircle.setStyle(Paint.Style.STROKE);
        mLinePaintTouchPointCircle.setAntiAlias(true);

        setBackgroundColor(Color.TRANSPARENT);
        mPath = new Path();
    }

    public int getPaintColor() {
        return mPaint.getColor();
    }

    /**
     * Appends a new Img, sizes and places it through load, and returns the new image count. Both
     * branches do this alike, apart from the log tag.
     */
    public int loadImages(Context ctx, Bitmap bitmap, boolean fromGallery) {

        if (fromGallery) {
            mImages.add(new Img(bitmap, fromGallery));
            int size = mImages.size();
            Log.i("LoAD SIZE true", "" + size);
            mImages.get(size - 1).load(bitmap);
            invalidate();
            return size;
        } else {
            mImages.add(new Img(bitmap, fromGallery));
            int size = mImages.size();
            Log.e("LoAD SIZE false", "" + size);
            mImages.get(size - 1).load(bitmap);
            invalidate();
            return size;
        }


    }

    public void invalid() {
        this.invalidate();
    }


    public void trackballClicked() {
        // Cycles 1 → 2 → 0 → 1, so mode 3 (rotate plus anisotropic scaling) is never reached this
        // way.
        mUIMode = (mUIMode + 1) % 3;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Images are drawn first, in list order, so later images cover earlier ones and strokes
        // cover all images.
        if (OnTouchPaintFLAG == 1) {
            final int n = mImages.size();
            Log.e("SIZE", "" + n);
            for (int i = 0; i < n; i++) {
                mImages.get(i).draw(canvas);

            }

            count_ck = 1;
            // An empty list leaves count_ck at 1, so with no images every touch also paints.
            for (int i = 0; i < n; i++) {
                if (mImages.get(i).isfreeze == false) {
                    count_ck = 0;
                    break;
                }
            }


            // Each finished stroke is redrawn with its own stored colour and width, because mPaint
            // is shared and changed per path.
            for (Path p : mMaindialog) {
                mPaint.setColor(colorsMap.get(p));
                mPaint.setStrokeWidth(sizeMap.get(p));
                canvas.drawPath(p, mPaint);
            }
            // The live stroke uses the current PaintColor and progress, so a change shows on it
            // immediately.
            mPaint.setColor(PaintColor);
            mPaint.setStrokeWidth(progress + 4);
            canvas.drawPath(mPath, mPaint);

        } else if (OnTouchPaintFLAG == 2) {


            // Same drawing as mode 1, but count_ck is not recomputed, so it keeps the value from
            // the last mode-1 draw.
            final int n = mImages.size();
            for (int i = 0; i < n; i++) {
                mImages.get(i).draw(canvas);
            }

            for (Path p : mMaindialog) {
                mPaint.setColor(colorsMap.get(p));
                mPaint.setStrokeWidth(sizeMap.get(p));
                canvas.drawPath(p, mPaint);
            }
            mPaint.setColor(PaintColor);
            mPaint.setStrokeWidth(progress + 4);
            canvas.drawPath(mPath, mPaint);

        }
    }


    /**
     * Draws a yellow circle of radius 50 + pressure × 80 at each of up to two touch points
     * (pressure 0.5 gives 90), plus a line between them when there are two.
     */
    private void drawMultitouchDebugMarks(Canvas canvas) {
        if (currTouchPoint.isDown()) {
            float[] xs = currTouchPoint.getXs();
            float[] ys = currTouchPoint.getYs();
            float[] pressures = currTouchPoint.getPressures();
            final int numPoints = Math.min(currTouchPoint.getNumTouchPoints(), 2);
            for (int i = 0; i < numPoints; i++)
                canvas.drawCircle(xs[i], ys[i], 50 + pressures[i] * 80, mLinePaintTouchPointCircle);
            if (numPoints == 2)
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], mLinePaintTouchPointCircle);
        }
    }

    @Override
    public CollageViewMaker.Img getDraggableObjectAtPoint(MultiTouchController.PointInfo touchPoint) {
        float x = touchPoint.getX(), y = touchPoint.getY();
        final int n = mImages.size();
        // Searches from the end, so the topmost (last drawn) image under the point wins.
        for (int i = n - 1; i >= 0; i--) {
            Img im = mImages.get(i);
            if (im.containsPoint(x, y)) {
                position = i;
                return im;


            } else {
                position = -1;


            }
        }
        return null;
    }

    public class Img {

        /**
         * setPos keeps at least 100 pixels of the box's span on each axis inside the displayWidth
         * × displayHeight area.
         */
        private static final float SCREEN_MARGIN = 100;

        private Drawable drawable;
        private float centerX, centerY;
        private float scaleX, scaleY;
        private float angle;
        private int width;
        private int height;
        /**
         * Axis-aligned box before rotation. It is used both for hit tests and for the drawable
         * bounds.
         */
        private float minX, maxX, minY, maxY;


        private boolean isfromGallery = false;
        /**
         * setPositionAndScale ignores frozen images, and onDraw enables painting only when every
         * image is frozen.
         */
        private boolean isfreeze = false;
        /**
         * Fixed values used by the setPos bounds test, not taken from the device metrics.
         */
        private int displayWidth = 720;
        private int displayHeight = 1280;
        private boolean firstLoad;


        public Img() {
        }

        public Img(Bitmap res, boolean fromGallery) {
            firstLoad = true;

            isfromGallery = fromGallery;
        }


        /**
         * Takes size from the bitmap's intrinsic size. Starts at the horizontal screen centre, 1.5 ×
         * the image's height down for a gallery image and halfway down the screen otherwise, scaled
         * 1.8. If setPos rejects that, the box keeps its earlier values, initially all zero.
         */
        public void load(Bitmap res) {

            // Replaces any earlier drawable, and width and height always follow the new bitmap.
            drawable = new BitmapDrawable(getResources(), res);
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();

            if (firstLoad) {

                final int dispSize = Math.max(displayWidth, displayHeight);
                final int imgSize = Math.max(width, height);
                Math.random();
            }

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int w = dm.widthPixels;
            // Img.getHeight(): the image's own height is used for gallery images
            int h = getHeight();
            if (!isfromGallery) {
                h = dm.heightPixels;
            }

            // Example: a 1080-pixel-wide display and a gallery image 300 high give a centre of
            // (540, 450). A non-gallery image on a 1920-high screen gives (540, 960).
            setPos(w / 2, isfromGallery ? h * 1.5f : h / 2f, 1.8f, 1.8f, 0.0f);

        }

        public void unload() {
            drawable = null;
        }

        /**
         * Called through the controller. In anisotropic mode it passes separate X and Y scales,
         * otherwise the single uniform scale for both.
         */
        public boolean setPos(MultiTouchController.PositionAndScale newImgPosAndScale) {

            return setPos(newImgPosAndScale.getXOff(), newImgPosAndScale.getYOff(), (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0 ? newImgPosAndScale.getScaleX() : newImgPosAndScale.getScale(), (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0 ? newImgPosAndScale.getScaleY() : newImgPosAndScale.getScale(), newImgPosAndScale.getAngle());
        }

        private boolean setPos(float centerX, float centerY, float scaleX, float scaleY, float angle) {
            // width / 2 is integer division: width 401 with scale 1.8 gives 200 × 1.8 = 360.
            final float ws = (width / 2) * scaleX, hs = (height / 2) * scaleY;
            float newMinX = centerX - ws, newMinY = centerY - hs, newMaxX = centerX + ws, newMaxY = centerY + hs;
            // Example: width 400 at scale 1.8 and centre x 1000 gives minX 640 > 620, so the move
            // is rejected and nothing changes.
            if (newMinX > displayWidth - SCREEN_MARGIN || newMaxX < SCREEN_MARGIN || newMinY > displayHeight - SCREEN_MARGIN || newMaxY < SCREEN_MARGIN)
                return false;
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.angle = angle;
            this.minX = newMinX;
            this.minY = newMinY;
            this.maxX = newMaxX;
            this.maxY = newMaxY;


            return true;
        }

        /**
         * Tests the unrotated box, so the angle plays no part in hit testing.
         */
        public boolean containsPoint(float scrnX, float scrnY) {

            return (scrnX >= minX && scrnX <= maxX && scrnY >= minY && scrnY <= maxY);
        }

        public void draw(Canvas canvas) {
            canvas.save();
            final float cx = (maxX + minX) / 2, cy = (maxY + minY) / 2;


            drawable.setBounds((int) minX, (int) minY, (int) maxX, (int) maxY);
            canvas.translate(cx, cy);
            // The angle is in radians. The canvas rotates about the box centre and is restored
            // afterwards, so later images are unaffected.
            canvas.rotate(angle * 180.0f / (float) Math.PI);
            canvas.translate(-cx, -cy);
            drawable.draw(canvas);
            canvas.restore();

        }

        public Drawable getDrawable() {
            return drawable;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getCenterX() {
            return centerX;
        }

        public float getCenterY() {
            return centerY;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }

        public float getMinX() {
            return minX;
        }

        public float getMaxX() {
            return maxX;
        }

        public float getMinY() {
            return minY;
        }

        public float getMaxY() {
            return maxY;
        }


    }

    @Override
    public void selectObject(CollageViewMaker.Img img, MultiTouchController.PointInfo touchPoint) {
        currTouchPoint.set(touchPoint);
        if (img != null) {
            boolean fromGallery = img.isfromGallery;
        }
        invalidate();
    }

    /**
     * Removes the image found by the last hit test and clears the selection, so a second call
     * without a new hit removes nothing. Returns the remaining count. Any exception shows a short
     * toast instead.
     */
    public int deleteSelectedImage() {

        try {

            if (position != -1) {
                mImages.remove(position);

                position = -1;
            }
            invalidate();

        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(getContext(), "Nothing to Delete", Toast.LENGTH_SHORT).show();
        }
        return mImages.size();
    }

    @Override
    public void getPositionAndScale(CollageViewMaker.Img img, MultiTouchController.PositionAndScale objPosAndScaleOut) {

        float centerX = img.getCenterX();
        float centerY = img.getCenterY();
        boolean isUniform = (mUIMode & UI_MODE_ANISOTROPIC_SCALE) == 0;
        float x = (img.getScaleX() + img.getScaleY()) / 2;

        objPosAndScaleOut.set(centerX, centerY, isUniform, x, (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0, img.getScaleX(), img.getScaleY(), (mUIMode & UI_MODE_ROTATE) != 0, img.getAngle());
    }

    @Override
    public boolean setPositionAndScale(CollageViewMaker.Img img, MultiTouchController.PositionAndScale newImgPosAndScale, MultiTouchController.PointInfo touchPoint) {
        boolean ok = false;
        if (img.isfreeze == false) {
            currTouchPoint.set(touchPoint);
            ok = img.setPos(newImgPosAndScale);

            if (ok) invalidate();

        }
        return ok;
    }

    @Override
    public void setEnabled(boolean enable) {
        // Writes only the static Enable that onTouchEvent checks, so it affects every instance and
        // does not call View.setEnabled.
        Enable = enable;
    }



   /**
    * Freezes only the first image and needs at least one image in the list. The same holds for
    * getDrawable and setDrawable below.
    */
   public void makeitfreeze(){
       mImages.get(0).isfreeze=true;



   }
    public Drawable getDrawable(){
    return mImages.get(0).drawable;
    }

    public void setDrawable(Drawable mDrawable){
        mImages.get(0).drawable=mDrawable;

    }

/**
 * Stretches the first image's box to fill the view, with no rotation, and swaps in the new bitmap.
 */
public void setBitmap(Bitmap mBitmap){


    mImages.get(0).angle =0;
    mImages.get(0).minX =0;
    mImages.get(0).minY =0;
    mImages.get(0).maxX = getWidth();
    mImages.get(0).maxY = getHeight();
    mImages.get(0).centerX = getWidth() / 2f;
    mImages.get(0).centerY = getHeight() / 2f;
    // The scale comes from the earlier width: a 1080-wide view and width 400 give 540 / 200 = 2.7.
    mImages.get(0).scaleX = (getWidth() / 2f) / (mImages.get(0).width / 2);
    mImages.get(0).scaleY = (getHeight() / 2f) / (mImages.get(0).height / 2);
    mImages.get(0).drawable=new BitmapDrawable(mBitmap);
    mImages.get(0).drawable.setBounds(0,0,getWidth(),getHeight());
    invalidate();

}
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // When Enable is false, or the mode is neither 1 nor 2, the event is not consumed.
        if (Enable) {


            if (getOnTouchPaintFLAG() == 1) {

                // manage touch event for changing/moving the bitmap
                if (CollageViewMaker.count_ck == 1) {
                    // Painting sees the event first. The controller still receives every event in
                    // mode 1, and its result is returned.
                    OnTouchPaint(event);
                }
                return multiTouchController.onTouchEvent(event);
            } else if (getOnTouchPaintFLAG() == 2) {
                // manage the touch event if you want to paint by fingure on screen.
                return OnTouchPaint(event);
            }


        }
        return false;
    }

    /**
     * Builds the stroke in mPath from down, move and up events, and always reports the event as
     * consumed.
     */
    public boolean OnTouchPaint(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a stroke discards the redo history.
                undonePaths.clear();
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - mX);
                float dy = Math.abs(y - mY);
                // Example: mX = 10 and x = 16 give dx = 6, so a quadratic curve is drawn toward
                // the midpoint 13, with the old point as control.
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;

                }

                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                // Ends the stroke at the last accepted point, so a plain tap still leaves a stored
                // path.
                mPath.lineTo(mX, mY);

                mMaindialog.add(mPath);
                // The colour and width are frozen per stroke at release time.
                colorsMap.put(mPath, PaintColor);

                sizeMap.put(mPath, progress+4);
                // A fresh Path keeps the stored stroke from being reset by the next ACTION_DOWN.
                mPath = new Path();
                mPath.reset();
                invalidate();
                break;
        }
        return true;

    }






    /**
     * Takes back the most recently undone stroke first.
     */
    public void onClickRedo() {
        // You can redo only if something has been undone
        if (undonePaths.size() > 0) {
            // Add the last undone path to the list of complete
            // paths, and remove it from undone paths
            mMaindialog.add(undonePaths.remove(undonePaths.size() - 1));
            invalidate();
        }
    }

    /**
     * Undone strokes keep their colorsMap and sizeMap entries, so redo brings them back with the
     * same colour and width.
     */
    public void onClickUndo() {
        // Check if it's possible to undo/erase
        if (mMaindialog.size() > 0) {
            // Add the last path to the undone paths list
            // and remove it from complete paths
            undonePaths.add(mMaindialog.remove(mMaindialog.size() - 1));

            invalidate();
        }
    }

    public static int getOnTouchPaintFLAG() {
        return OnTouchPaintFLAG;
    }

    /**
     * Does not redraw, so the new mode shows only after the next invalidate.
     */
    public static void setOnTouchPaintFLAG(int onTouchPaintFLAG) {
        OnTouchPaintFLAG = onTouchPaintFLAG;
    }





}
