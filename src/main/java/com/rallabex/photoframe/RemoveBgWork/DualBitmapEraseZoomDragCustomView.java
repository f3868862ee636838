/*
 * A view that stacks one bitmap over another and lets one finger paint strokes onto the upper
 * bitmap while two fingers pinch-zoom and drag both bitmaps together. Strokes go through a paint
 * whose shader samples an unedited copy of the upper bitmap in SRC mode. The paint alpha therefore
 * decides whether a stroke clears pixels (low alpha) or puts the original ones back (255). Scale
 * and offsets map touches into bitmap coordinates, and onDraw uses them to place both bitmaps.
 * Each stroke start saves a snapshot for undo.
 */
package com.rallabex.photoframe.RemoveBgWork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.Stack;

public class DualBitmapEraseZoomDragCustomView extends View {
    /**
     * The live bitmap that strokes edit and that is drawn above bottom; eraserCanvas must always
     * target it, which Undo and Redo keep by calling setBitmap.
     */
    private Bitmap top;
    /**
     * Built over a separate copy of top, taken at construction or in setUserBitmap, so strokes
     * copy pixels from that unedited state rather than from the bitmap being changed.
     */
    private BitmapShader topShader;
    private Bitmap bottom;
    private Bitmap topCopy;

    private Matrix matrix;
    private Paint eraserPaint;
    private Canvas eraserCanvas;
    private Path path;

    // Gesture handling
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * Screen position of the bitmap's top-left corner; together with scale it is applied in onDraw
     * and inverted in erase.
     */
    private float offsetX = 0f;
    private float offsetY = 0f;
    private float scale = 1f;

    /**
     * Brush width in screen pixels; the paint gets strokeWidth / scale, so 25 at scale 2 becomes
     * 12.5 bitmap pixels and looks the same at any zoom.
     */
    protected int strokeWidth = 25;

    /**
     * Alpha used in erase mode; the default 0 makes strokes write fully transparent pixels.
     */
    protected int eraserPaintAlhpa = 0;

    /**
     * The fit to the view is computed on the first onDraw, where the canvas size is known.
     */
    private boolean isFirstTime = true;
    private boolean isErase = true;

    protected final PorterDuffXfermode SRC_OVER = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    protected final PorterDuffXfermode SRC_IN = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    protected final PorterDuffXfermode SRC_ATOP = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    protected final PorterDuffXfermode SRC_OUT = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    protected final PorterDuffXfermode SRC = new PorterDuffXfermode(PorterDuff.Mode.SRC);

    protected final PorterDuffXfermode DST = new PorterDuffXfermode(PorterDuff.Mode.DST);
    protected final PorterDuffXfermode DST_IN = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    protected final PorterDuffXfermode DST_ATOP = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
    protected final PorterDuffXfermode DST_OUT = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    protected final PorterDuffXfermode DST_OVER = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);

    protected final PorterDuffXfermode MULTIPLY = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
    protected final PorterDuffXfermode ADD = new PorterDuffXfermode(PorterDuff.Mode.ADD);
    protected final PorterDuffXfermode DARKEN = new PorterDuffXfermode(PorterDuff.Mode.DARKEN);
    protected final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);


    /**
     * Snapshots of top: undo gets one per stroke start, and a new stroke clears redo.
     */
    protected final Stack<Bitmap> undo = new Stack<>(), redo = new Stack<>();


    public DualBitmapEraseZoomDragCustomView(Context context, Bitmap top, Bitmap bottom) {
        super(context);
        // Inputs are copied as mutable bitmaps, since a Canvas can only draw into a mutable bitmap
        // and the caller's bitmaps stay untouched.
        this.top = getCopy(top);
        this.bottom = getCopy(bottom);
        init();
    }

    private void init() {
        topShader = new BitmapShader(getCopy(top), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        topCopy = getCopy(top);

        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener());
        gestureDetector = new GestureDetector(getContext(), new DragGestureListener());

        matrix = new Matrix();
        eraserPaint = new Paint();
        eraserCanvas = new Canvas(top);

        eraserPaint = new Paint();
        eraserPaint.setAntiAlias(false);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setShader(topShader);
        // SRC replaces destination pixels with the shader colour scaled by paint alpha, so alpha 0
        // clears to transparency and 255 restores the original pixels.
        eraserPaint.setXfermode(SRC);
        eraserPaint.setAntiAlias(true);
        
        onDrawPaint = new Paint();
        onDrawPaint.setXfermode(SRC_OVER);

        setOnTouchListener(this::onTouch);
    }


    /**
     * One pointer paints; two pointers drop the current path and drive the gesture detectors; any
     * other count is not handled.
     */
    private boolean onTouch(View v, MotionEvent event) {
        if (event.getPointerCount() == 1)
            return erase(event);
        else if (event.getPointerCount() == 2) {
            if (path != null) {
                path.reset();
            }
            path = null;
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return false;
    }

    private boolean erase(MotionEvent event) {
        // Touch at (300, 200) with offset (50, 0) and scale 0.5 maps to bitmap point (500, 400).
        float x = (event.getX() - offsetX) * (1/scale);
        float y = (event.getY() - offsetY) * (1/scale);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                redo.clear();
                // The snapshot is taken before any change, so Undo returns to the state before
                // this stroke.
                undo.push(top.copy(top.getConfig(), true));
                path = new Path();
                path.moveTo(x, y);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (path == null) return false;
                path.lineTo(x, y);
                // The whole path from the down point is redrawn on each move.
                eraserCanvas.drawPath(path, eraserPaint);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (path == null) return false;
                path.reset();
                return true;
        }
        return false;
    }

    private Bitmap getCopy(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        matrix.reset();

        if (isFirstTime) {
            // Example: a 1080-wide canvas and a 2160x1080 bitmap give scale 0.5 and offsetX 540 -
            // 540 = 0, with offsetY centring the 540-pixel height.
            scale = (float) canvas.getWidth() / Math.max(top.getHeight(), top.getWidth());
            offsetX = canvas.getWidth() / 2 - (top.getWidth() * scale) / 2;
            offsetY = canvas.getHeight() / 2 - (top.getHeight() * scale) / 2;
            isFirstTime = false;
            // Reapplied because scale has just changed.
            setNewStrokeWidth(strokeWidth);
        }
        
        // Scale first, then translate, which is the exact inverse of the mapping used in erase.
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(bottom, matrix, null);
        canvas.drawBitmap(top, matrix, onDrawPaint);

    }

    public void setDrawMode(boolean isDrawing) {
        // The argument is ignored; full alpha makes strokes restore the original pixels.
        isErase = false;
        eraserPaint.setAlpha(255);
    }

    public void setEraseMode(boolean isErasing) {
        isErase = true;
        eraserPaint.setAlpha(eraserPaintAlhpa);
    }

    public void setUserBitmap(Bitmap topBitmap) {
        Bitmap old = top;
        top = getCopy(topBitmap);
        // History is dropped because the snapshots belong to the previous image, and only then is
        // the old bitmap recycled.
        undo.clear();
        redo.clear();
        eraserCanvas = null;
        topShader = null;
        old.recycle();
        System.gc();
        eraserCanvas = new Canvas(top);
        topShader = new BitmapShader(getCopy(top), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        eraserPaint.setShader(topShader);
    }

    public void setGravity(int gravity) {
    }

    public void SetPaintAlpha(int alpha) {
        if (!isErase) {
            return;
        }
        // Input is a percentage that is inverted and then scaled: 30 gives 70, then 70 * 255 / 100
        // = 178.5, stored as 178.
        int eraserAlpha = 100 - alpha;
        eraserPaintAlhpa = (int)((eraserAlpha * 255.0f) / 100.0f);
        eraserPaint.setAlpha(eraserPaintAlhpa);
    }

    public int getEraserSize() {
        return strokeWidth;
    }

    public void setNewStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        float f = strokeWidth * (1/scale);
        eraserPaint.setStrokeWidth(f);
    }

    public Bitmap getFinalBitmap() {
        return getCopy(top);
    }

    public void Undo() {
        if (undo.isEmpty())
            return;

        // The current bitmap moves to redo and the snapshot becomes live, with the canvas
        // repointed so later strokes edit it.
        redo.push(top);
        top = undo.pop();
        eraserCanvas.setBitmap(top);
        super.invalidate();
    }

    public void Redo() {
        if (redo.isEmpty())
            return;

        undo.push(top);
        top = redo.pop();
        eraserCanvas.setBitmap(top);
        super.invalidate();
    }

    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            scale *= scaleFactor;
            // Keeps the bitmap point under the focus fixed: focus 500, offset 100, factor 2 gives
            // -300, and (500 - 100) / s equals (500 + 300) / 2s.
            offsetX = focusX - scaleFactor * (focusX - offsetX);
            offsetY = focusY - scaleFactor * (focusY - offsetY);
            setNewStrokeWidth(strokeWidth);
            invalidate();
            return true;
        }
    }

    private class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The scroll distance is the previous position minus the current one, so subtracting
            // moves the image with the finger.
            offsetX -= distanceX;
            offsetY -= distanceY;
            invalidate();
            return true;
        }
    }

    public void setHardness(int hardness){
        // Hardness 100 gives the minimum radius 0.01, while hardness 40 gives 60; a SOLID blur
        // keeps the stroke solid inside and adds a soft outer edge.
        eraserPaint.setMaskFilter(new BlurMaskFilter(Math.max(100-hardness,0.01F), BlurMaskFilter.Blur.SOLID));
    }

    /**
     * SRC_OVER draws top normally, so its transparent areas show bottom beneath.
     */
    private Paint onDrawPaint;
}
