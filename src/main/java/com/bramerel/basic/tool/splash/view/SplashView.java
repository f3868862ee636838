/*
 * Color-splash editor view that draws a color bitmap beneath a mask layer, which starts as a
 * grayscale copy of that bitmap. In color mode a finger stroke cuts the mask away with CLEAR and
 * reveals the color beneath. In eraser mode the stroke paints grayscale pixels back onto the mask
 * through a shader. setBitmap must be called before the first layout, because onSizeChanged builds
 * the gray copy, the mask and the fit-to-view matrix from the bitmap. When zoom mode is on,
 * touches drive pinch zoom and pan; otherwise they are mapped through the inverted matrix into
 * bitmap coordinates and collected into a path, which is committed to the mask on finger up.
 */
package com.bramerel.basic.tool.splash.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ProgressBar;

public class SplashView extends View {

    private Context context;

    /**
     * Draws onto maskBitmap; strokes committed on finger up land here and persist across redraws.
     */
    private Canvas maskCanvas;
    Canvas tempCanvas;
    /**
     * bitmap is the color source, splashBitmap is its grayscale copy, and maskBitmap is the layer
     * drawn on top, which strokes clear or refill.
     */
    private Bitmap bitmap, maskBitmap, splashBitmap;
    Bitmap tempBitmap;
    private Paint mDraw, mPaint, tempPaint;
    private BitmapShader shader;
    private Path circlePath;
    /**
     * CIRCLE_SIZE is the current brush width in dp; it is derived from the unzoomed width
     * actualSize by dividing by currScale.
     */
    private float CIRCLE_SIZE = 25.0f, actualSize = 25.0f;
    private boolean isMove = false, isDown = false;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    private final float DEFAULT_SCALE = 1.0f;
    /**
     * scaleFactor is the fit-to-view scale set by recompute; translateX and translateY are
     * screen-pixel offsets that recompute clamps.
     */
    private float scaleFactor = 1.0f, translateX = 0.0f, translateY = 0.0f;

    private Matrix matrix = new Matrix();
    /**
     * currScale is the cumulative pinch zoom on top of the fitted matrix; each accepted pinch step
     * keeps it above minScaleValue and at most maxScaleValue.
     */
    private float currScale = 1.0f, minScaleValue = 1.0f, maxScaleValue = 10.0f, preScale = DEFAULT_SCALE;
    private boolean isZoom;

    private ProgressBar progress_bar;

    public SplashView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        circlePath = new Path();
        mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);

        // mPaint commits strokes to the mask. Its CLEAR mode here is the color-mode default, so
        // strokes punch transparent holes in the gray layer.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // tempPaint previews the stroke while the finger moves; SRC with a bitmap shader paints
        // the shader bitmap's own pixels along the path.
        tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setStyle(Paint.Style.STROKE);
        tempPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gray copy is rebuilt from the color bitmap on every size change, so bitmap must
        // already be set.
        splashBitmap = getGrayBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        tempPaint.setShader(shader);
        // The mask is created only once, so strokes already made survive later size changes; its
        // size follows the bitmap, not the view.
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
            maskCanvas.drawBitmap(splashBitmap, 0, 0, null);
        }

        // Rebuilds the matrix to fit and center the bitmap in the new view size, which discards
        // any pinch zoom or pan.
        recompute(bitmap, true);
    }

    public void setZoomMode(boolean value) {
        this.isZoom = value;
    }

    public void setColorMode() {

        // Color mode: CLEAR on the mask reveals the color bitmap below, and the preview shows
        // color pixels along the stroke.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        tempPaint.setShader(shader);
        mPaint.setShader(null);
    }

    public void setEraserMode() {

        // Eraser mode: with no xfermode and the gray bitmap as the shader, strokes repaint the
        // gray pixels at the same coordinates onto the mask, and the preview shows gray.
        mPaint.setXfermode(null);
        shader = new BitmapShader(splashBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        tempPaint.setShader(shader);
        mPaint.setShader(shader);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // In zoom mode touches only feed the gesture detectors, so nothing is painted.
        if (isZoom) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        } else {
            // Inverting the view matrix turns screen points into bitmap pixels. Example: with a
            // pre-scale translate of 100 and a scale of 0.5, screen x 100 maps to 100 / 0.5 - 100
            // = 100.
            Matrix mInvertMatrix = new Matrix();
            matrix.invert(mInvertMatrix);
            float[] mapPoint = new float[]{event.getX(), event.getY()};
            mInvertMatrix.mapPoints(mapPoint);
            float TX = mapPoint[0];
            float TY = mapPoint[1];

            // Only these three actions are handled; any other action leaves the current path as it
            // is.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(TX, TY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(TX, TY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
            return true;
        }
    }

    private void touch_start(float tx, float ty) {
        isDown = true;
        circlePath.moveTo(tx, ty);
    }

    /**
     * Clearing isDown makes onDraw stop reallocating the preview bitmap and start drawing the
     * preview.
     */
    private synchronized void touch_move(float tx, float ty) {
        isMove = true;
        isDown = false;
        circlePath.lineTo(tx, ty);
    }

    private void touch_up() {
        isDown = false;
        isMove = false;
        // The stroke is committed only on finger up, using mPaint's current mode; resetting the
        // path starts the next stroke empty.
        maskCanvas.drawPath(circlePath, mPaint);
        circlePath.reset();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything drawn after this is in bitmap coordinates, transformed by the current fit,
        // zoom and pan.
        canvas.concat(matrix);

        if (bitmap != null) {
            // The color bitmap is drawn first and the mask over it, so any transparent pixel in
            // the mask shows color.
            canvas.drawBitmap(bitmap, 0, 0, mDraw);
            canvas.drawBitmap(maskBitmap, 0, 0, mDraw);

            // A new preview bitmap the size of the bitmap is allocated on each redraw while the
            // finger is down and has not yet moved.
            if (isDown) {
                tempBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tempCanvas = new Canvas(tempBitmap);

            } else if (isMove) {

                // tempCanvas is null until a redraw has run after the first ACTION_DOWN.
                if (tempCanvas != null) {

                    // The white fill followed by a SRC_OUT draw of the mask leaves tempBitmap
                    // transparent, since every destination pixel is already opaque; the path drawn
                    // next with tempPaint is then its only content.
                    tempCanvas.drawColor(Color.WHITE);
                    mDraw.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                    tempCanvas.drawBitmap(maskBitmap, 0, 0, mDraw);
                    mDraw.setXfermode(null);
                    tempCanvas.drawPath(circlePath, tempPaint);
                    // Drawn over the committed layers so that the stroke in progress shows before
                    // it reaches the mask.
                    canvas.drawBitmap(tempBitmap, 0, 0, mDraw);

                }

            }

        }
    }

    public void toggleProgress(boolean isActive) {
        if (isActive) {
            progress_bar.setVisibility(VISIBLE);
        } else {
            progress_bar.setVisibility(INVISIBLE);
        }
    }

    public Bitmap getFinalBitmap() {
        // Returns null when no bitmap is set; otherwise the flattened result is at the bitmap's
        // own resolution and ignores the on-screen zoom and pan.
        Bitmap finalBitmap = null;
        if (bitmap != null) {
            finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas finalCanvas = new Canvas(finalBitmap);
            finalCanvas.drawBitmap(bitmap, 0, 0, mDraw);
            finalCanvas.drawBitmap(maskBitmap, 0, 0, mDraw);
        }
        return finalBitmap;
    }

    public Bitmap getGrayBitmap(Bitmap source) {
        int width, height;
        height = source.getHeight();
        width = source.getWidth();

        Bitmap bmpGrayScale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayScale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 makes the three color channels of each pixel equal and keeps alpha; the
        // result is a new bitmap the size of the source.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(source, 0, 0, paint);
        return bmpGrayScale;
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float currentScale = (scaleGestureDetector.getScaleFactor());
            // A zoom step is accepted only while the new total stays above 1.0 and at most 10.0.
            // Example: at currScale 1.0, a factor of 1.1 gives 1.1 and is applied, while 0.9 gives
            // 0.9 and is dropped, so the view never zooms out past its fitted size.
            float scale = currScale * currentScale;
            if (scale > minScaleValue && scale <= maxScaleValue) {
                currScale *= currentScale;
                Matrix translate = new Matrix();
                float dx = scaleGestureDetector.getFocusX();
                float dy = scaleGestureDetector.getFocusY();
                // Scales about the pinch focus: the focus is moved to the origin, scaled, moved
                // back, and the result is appended to the view matrix in screen space.
                translate.postTranslate(-dx, -dy);
                translate.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                translate.postTranslate(dx, dy);
                matrix.postConcat(translate);
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The brush narrows as zoom grows, offsetting the pinch magnification. Example:
            // currScale 2.5 gives 25 / 2.5 = 10 dp, which at density 2 becomes 20 pixels in bitmap
            // space.
            CIRCLE_SIZE = actualSize / currScale;
            mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
            tempPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the previous position minus the current one, so negating
            // them moves the image with the finger.
            matrix.postTranslate(-distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    private void recompute(Bitmap src, boolean saveScale) {

        if (saveScale) {
            // preScale fits the whole bitmap inside the view. Example: a 2000 by 1000 bitmap in a
            // 1000 by 1000 view gives ratios 2 and 1, so preScale is 1 / 2 = 0.5.
            preScale = 1.0f / Math.max((float) src.getWidth() / getWidth(), (float) src.getHeight() / getHeight());
            scaleFactor = preScale;
        }

        //transform
        float mdx = translateX;
        float mdy = translateY;

        // The offsets are divided by scaleFactor because the matrix translates before it scales,
        // so they must be in bitmap units.
        mdx /= scaleFactor;
        mdy /= scaleFactor;

        //make sure image not gone out of bitmap border
        if (src.getWidth() * scaleFactor > getWidth()) {
            float bounds = getWidth() - src.getWidth() * scaleFactor;
            if (translateX < bounds) {
                translateX = bounds;
                mdx = translateX / scaleFactor;
            }
            bounds = 0;
            if (translateX > bounds) {
                translateX = bounds;
                mdx = translateX / scaleFactor;
            }
        } else {
            // Otherwise the bitmap is centered horizontally. In the 2000 by 1000 example, 2000 ×
            // 0.5 = 1000 fills the view, so mdx is (1000 - 1000) / 0.5 / 2 = 0.
            mdx = (getWidth() - src.getWidth() * scaleFactor) / scaleFactor / 2;
        }

        if (src.getHeight() * scaleFactor > getHeight()) {
            float bounds = getHeight() - src.getHeight() * scaleFactor;
            if (translateY < bounds) {
                translateY = bounds;
                mdy = translateY / scaleFactor;
            }
            bounds = 0;
            if (translateY > bounds) {
                translateY = bounds;
                mdy = translateY / scaleFactor;
            }
        } else {
            // Same centering vertically: 1000 × 0.5 = 500, so mdy = (1000 - 500) / 0.5 / 2 = 500
            // bitmap pixels, which the 0.5 scale places at screen y 250 to 750.
            mdy = (getHeight() - src.getHeight() * scaleFactor) / scaleFactor / 2;
        }

        // A new matrix replaces the old one, dropping any pinch zoom and scroll pan added to it.
        matrix = new Matrix();
        matrix.postTranslate(mdx, mdy);
        matrix.postScale(scaleFactor, scaleFactor);

        // currScale is reset with the matrix, so the brush returns to its unzoomed width.
        currScale = 1.0f;
        CIRCLE_SIZE = actualSize / currScale;
        mPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
        tempPaint.setStrokeWidth(convertDpToPixel(CIRCLE_SIZE, context));
    }

    private int convertDpToPixel(float dp, Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 25 dp at density 2.75
        // is 68.75, plus 0.5 gives 69.25, which truncates to 69.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
