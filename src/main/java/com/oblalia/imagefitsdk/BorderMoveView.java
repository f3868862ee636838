/*
 * Custom View that draws a photo fitted and centered in a given area, with an optional filter
 * bitmap painted underneath at an adjustable offset, opacity and blur. setBitmap records the
 * target size and builds the matrix through updateMatrix. onDraw applies that matrix to the
 * canvas, so the filter offsets and the photo share bitmap coordinates. Setters change the filter
 * bitmap or filterPaint and call invalidate to redraw. Touch events feed scale, gesture and
 * double-tap detectors whose listeners receive this view.
 */
package com.oblalia.imagefitsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class BorderMoveView extends View {

    public GestureDetector gestureDetector;
    public Bitmap bitmap;
    public Bitmap filterBitmap;
    public Bitmap renderfilterBitmap;
    public float scale = 1.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public Matrix matrix = new Matrix();
    public Paint paint;
    public float imageScale;
    /**
     * Filter offset in bitmap pixels, since the filter is drawn after the matrix is applied to the
     * canvas.
     */
    public float filterPaintX = 0, filterPaintY = 0;
    /**
     * 100 matches the initial blur radius set on filterPaint.
     */
    public int iBlurvalue = 100;
    public ScaleGestureDetector scaleDetector;
    public int viewWidth = 500, viewHeight = 500;
    public GestureDetector doubleTapDetector;
    public final float minScale = 0.3f;
    public final float maxScale = 10.0f;

    // Constructor
    public BorderMoveView(Context context) {
        super(context);
        imageScale = 1f;
        initGestures(context);

    }

    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageScale = 1f;
        initGestures(context);
    }

    public BorderMoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageScale = 1f;
        initGestures(context);
    }

    /**
     * Field initializers run before any constructor body, so this listener already exists when
     * initGestures passes it to the double-tap detector.
     */
    public final BorderDoubleTapListener doubleTapListener = new BorderDoubleTapListener(this);


    public final void initGestures(Context context) {
        // Initialize scale detector
        scaleDetector = new ScaleGestureDetector(context, new BorderScaleListener(this));
        // Initialize gesture detector
        gestureDetector = new GestureDetector(context, new BorderGestureListener(this));
        // Initialize double tap detector
        doubleTapDetector = new GestureDetector(getContext(), doubleTapListener);
        // Initialize paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // filterPaint draws the filter layer. setBlurvalue replaces its blur and setAlpha replaces its
        // alpha.
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint.setAlpha(255);
        filterPaint.setMaskFilter(new BlurMaskFilter(100, BlurMaskFilter.Blur.NORMAL));


    }

    public void setFilterPaintColor(int color) {
        Bitmap mask = null;
        // With no filter bitmap there is nothing to size a color layer from, so the filter stays
        // null and the color is dropped.
        if (filterBitmap == null) {
            mask = null;
        } else {
            int width = filterBitmap.getWidth();
            int height = filterBitmap.getHeight();

            mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mask);
            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawRect(0, 0, width, height, paint);
        }
        filterBitmap = mask == null ? null : mask.copy(Bitmap.Config.ARGB_8888, true);

        invalidate();
    }


    public Paint filterPaint;

    public int getBlurvalue() {
        return iBlurvalue;
    }

    /**
     * Returns the last filter bitmap actually drawn; it is null until onDraw has run with a filter
     * set.
     */
    public Bitmap getFilterBitmap() {
        return this.renderfilterBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Apply the combined scale and translation matrix to the canvas
        canvas.concat(matrix);

        if (filterBitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // The filter is rescaled to the photo's size and stored back, so later draws reuse the
            // scaled copy and an offset of 0,0 lines it up with the photo.
            filterBitmap = Bitmap.createScaledBitmap(filterBitmap, width, height, true);
            canvas.drawBitmap(filterBitmap, filterPaintX, filterPaintY, filterPaint);
            renderfilterBitmap = filterBitmap;
        }


        // Draw the loaded image on the canvas
        if (bitmap != null) {
            // Drawn after the filter, so the photo covers it except where the filter is offset or
            // blurred past the photo's edges, or where the photo is transparent.
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The matrix is not rebuilt here; the fit area comes only from the sizes passed to
        // setBitmap.
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final boolean touchEnabled = true; // Always enabled

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            // Each event goes to all three detectors, and returning true claims the whole gesture
            // for this view.
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            doubleTapDetector.onTouchEvent(event);
            invalidate(); // redraw view
            return true;
        }
        return false;
    }

    /**
     * Example: 50 percent gives round(0.5 * 255) = round(127.5) = 128. This int overload is
     * separate from View.setAlpha(float) and only changes filterPaint.
     */
    public void setAlpha(int opacityPercent) {
        // Convert percent (0-100) to alpha (0-255)
        int alpha = Math.round((opacityPercent / 100f) * 255);
        filterPaint.setAlpha(alpha);
        invalidate();
    }


    public void setBitmap(Bitmap bitmap, int viewWidth, int viewHeight) {
        imageScale = 1f;
        this.bitmap = bitmap;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        updateMatrix(bitmap);
        invalidate();
    }

    public final void updateMatrix(Bitmap bitmap) {
        // Calculate the scale to fit either width or height
        float scaleWidth = (float) bitmap.getWidth() / viewWidth;
        float scaleHeight = (float) bitmap.getHeight() / viewHeight;

        // Dividing by the larger ratio fits the whole bitmap inside the view. Example: a 1000x500
        // bitmap in a 500x500 view gives ratios 2 and 1, so scale is 0.5 and the image shows as
        // 500x250.
        scale = 1f / Math.max(scaleWidth, scaleHeight);

        // Adjust translation to keep image centered
        float transX = offsetX / scale;
        float transY = offsetY / scale;

        float scaledWidth = bitmap.getWidth() * scale;
        float scaledHeight = bitmap.getHeight() * scale;

        if (scaledWidth > viewWidth) {
            // Image is wider than view - clamp horizontally
            float minOffsetX = -(scaledWidth - viewWidth);
            if (offsetX < minOffsetX) {
                offsetX = minOffsetX;
                transX = offsetX / scale;
            }
            if (offsetX > 0) {
                offsetX = 0;
                transX = offsetX / scale;
            }
        } else {
            // Image is narrower - center it horizontally
            transX = (viewWidth - (bitmap.getWidth() * scale)) / 2f / scale;
        }

        if (scaledHeight > viewHeight) {
            // Image is taller than view - clamp vertically
            float minOffsetY = -(scaledHeight - viewHeight);
            if (offsetY < minOffsetY) {
                offsetY = minOffsetY;
                transY = offsetY / scale;
            }
            if (offsetY > 0) {
                offsetY = 0;
                transY = offsetY / scale;
            }
        } else {
            // Image is shorter - center it vertically
            transY = (viewHeight - (bitmap.getHeight() * scale)) / 2f / scale;
        }

        // The matrix translates and then scales, so the translation is in bitmap pixels, which is
        // why offsets are divided by scale. In the 1000x500 example the vertical gap is (500 -
        // 250) / 2 / 0.5 = 250, which the 0.5 scale turns into a 125-pixel top margin.
        matrix = new Matrix();
        matrix.postTranslate(transX, transY);
        matrix.postScale(scale, scale);
    }

    public void setFilterBitmap(Bitmap filterBitmap) {
        this.filterBitmap = filterBitmap;
        invalidate();
    }

    public void setFilterBitmapPositionY(int y) {
        filterPaintY = y;
        invalidate();
    }

    public void setFilterBitmapPositionX(int x) {
        filterPaintX = x;
        invalidate();

    }

    public void setBorderColor(String borderColor) {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so no
        // redraw happens then.
        int color = Color.parseColor(borderColor);

        invalidate();

    }

    public void setBorderSize(int borderSize) {


        invalidate();


    }

    public void setBorderPalleteColor(int value) {

        invalidate();

    }

    public void setBlurvalue(int r) {


        this.iBlurvalue = r;

// BlurMaskFilter takes a positive radius, so 0 becomes 0.001, which leaves the filter effectively
// unblurred.
if(r ==0){
    filterPaint.setMaskFilter(new BlurMaskFilter(0.001f, BlurMaskFilter.Blur.NORMAL));
}else {
    filterPaint.setMaskFilter(new BlurMaskFilter(r, BlurMaskFilter.Blur.NORMAL));

}
invalidate();
    }

}
