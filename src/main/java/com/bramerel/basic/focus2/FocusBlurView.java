/*
 * Shows a bitmap fitted and centred in the view, covers it with a blurred copy, and paints the
 * sharp original back inside a circular or square focus region. Touches are mapped through the
 * inverse of the display matrix into bitmap pixel coordinates. One finger drags the region; once a
 * second finger lands, pinch steps resize it around its stored centre. recompute sets up the fit
 * matrix and resets the region to the bitmap centre, and a delayed handler callback hides the
 * region's outline about two seconds after it is shown. getFinalBitmap renders the same layering
 * at the bitmap's own resolution.
 */
package com.bramerel.basic.focus2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class FocusBlurView extends View {
    private Context context;

    private Bitmap bitmap;
    private Paint mDraw;

    private Path path;
    private Paint paint;
    private Paint tPaint;
    private Handler handler;

    /**
     * Touch-down point in bitmap coordinates; drag offsets are measured from it, not from the
     * previous move event.
     */
    private float mX;
    private float mY;

    private boolean isZoom = false;
    private boolean isDraw = false;
    private boolean isCircle = true;
    private boolean isRect = false;

    /**
     * Fit scale from recompute, such that the whole bitmap fits inside the view.
     */
    private float preScale = 1.0f;

    private Bitmap blurBitmap;

    private ScaleGestureDetector scaleGestureDetector;  //缩放手势

    //矩阵（图片缩放以及移动)
    private Matrix m;
    private Matrix pathMatrix;

    //默认模糊范围
    private float DEFAULT_SIZE = 200.0f;

    private final float DEFAULT_SCALE = 1.0f;
    /**
     * Bitmap-to-view scale used in both matrices; recompute sets it to preScale when init is true.
     */
    private float scaleFactor;
    /**
     * View-space pan offset, clamped in recompute so a bitmap larger than the view cannot leave a
     * gap at its edges.
     */
    private float translateX;
    private float translateY;
    /**
     * Committed centre of the focus region in bitmap pixels; moves add an offset to it but only
     * setLastTouch changes it.
     */
    private float lastX;
    private float lastY;


    /**
     * 缩放相关
     */
    private float currScale = 1.0f;
    /**
     * Multiplier on DEFAULT_SIZE giving the region's current radius or half-side.
     */
    private float tempScale = 1.0f;
    private float lastScaled = 1.0f;
    private float startScale = 0.0f;
    /**
     * Bounds on the running pinch product currScale; steps that would leave (0.2, 10] are ignored.
     */
    private float minScaleValue = 0.2f;
    private float maxScaleValue = 10.0f;
    private boolean isStart = false;


    public FocusBlurView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FocusBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public FocusBlurView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }


    private void init() {
        scaleFactor = 1.f;
        translateX = 0.0f;
        translateY = 0.0f;
        m = new Matrix();

        pathMatrix = new Matrix();

        handler = new Handler();

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        // The drag detector is created but never fed touch events
        new GestureDetector(context, new GestureListener());


        mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);

        // Fills the focus region; its shader, set in onSizeChanged, samples the unblurred bitmap,
        // so the region shows sharp pixels.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(convertDpToPixel(10, context));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);

        // Draws only the region's outline, and only while isDraw is true.
        tPaint = new Paint();
        tPaint.setAntiAlias(true);
        tPaint.setStrokeWidth(convertDpToPixel(2, context));
        tPaint.setStrokeJoin(Paint.Join.ROUND);
        tPaint.setStrokeCap(Paint.Cap.ROUND);
        tPaint.setColor(Color.parseColor("#F7ECE9"));
        tPaint.setStyle(Paint.Style.STROKE);


        path = new Path();

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Before layout the size is zero, which would make recompute divide by zero; onSizeChanged
        // does the setup once the view is measured.
        if (getWidth() > 0 && getHeight() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap == null) {
            return;
        }

        // With no bitmap yet, setBitmap prepares everything below once it is given one. The
        // blur is computed once, at the bitmap's full size.
        blurBitmap = getBlurredBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), 11, context);
        // The shader works in bitmap coordinates, and onDraw has already applied m to the canvas,
        // so its pixels line up exactly with the drawn bitmap; CLAMP repeats edge pixels if the
        // region extends past the image.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);

        // Shows the outline at first; recompute schedules its hiding.
        isDraw = true;

        recompute(bitmap, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // m maps bitmap to view as (p + t) * s, so its inverse gives bitmap pixels; with s = 0.5
        // and t = 0, a touch at view x 300 becomes bitmap x 600.
        Matrix tM = new Matrix();
        m.invert(tM);
        float point[] = new float[2];
        point[0] = event.getX();
        point[1] = event.getY();
        tM.mapPoints(point);

        float x = point[0];
        float y = point[1];

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            //触摸屏幕时刻
            case MotionEvent.ACTION_DOWN:
                touch_start((int) x, (int) y);
                invalidate();
                break;
            // Commits the drag so far into lastX/lastY once, before switching to zoom mode.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!isZoom) {
                    setLastTouch((int) x, (int) y);
                }
                isZoom = true;
                break;
            //触摸并移动时刻
            case MotionEvent.ACTION_MOVE:
                // ACTION_POINTER_UP is not handled, so after a second finger the gesture stays in
                // zoom mode until the last finger lifts.
                if (isZoom) {
                    scaleGestureDetector.onTouchEvent(event);
                    touch_zoom_move();
                }
                else {
                    touch_move((int) x, (int) y);
                }
                invalidate();
                break;
            //终止触摸时刻
            case MotionEvent.ACTION_UP:
                // A plain drag is committed here; a zoom gesture already committed its offset at
                // ACTION_POINTER_DOWN.
                if (!isZoom) {
                    setLastTouch((int) x, (int) y);
                }
                touch_up();
                scaleGestureDetector.onTouchEvent(event);
                invalidate();
                break;
        }
        return true;

    }

    //起始点
    private void touch_start(float x, float y) {
        isDraw = true;

        mX = x;
        mY = y;

        // Cancels any pending hide so the outline stays visible while the finger is down.
        handler.removeCallbacksAndMessages(null);
    }

    //移动点
    private synchronized void touch_move(float x, float y) {
        // Offset from the touch-down point; since lastX is not updated during the drag, offsets do
        // not accumulate. With lastX 500, down at 100 and a move to 160, the circle centre is 560.
        float dx = x - mX;
        float dy = y - mY;
        path.reset();
        if (isCircle) {
            path.addCircle(lastX + dx, lastY + dy, DEFAULT_SIZE * tempScale, Path.Direction.CW);
        }
        else {
            path.addRect(lastX + dx - DEFAULT_SIZE * tempScale, lastY + dy - DEFAULT_SIZE * tempScale, lastX + dx + DEFAULT_SIZE * tempScale,
                    lastY + dy + DEFAULT_SIZE * tempScale, Path.Direction.CW);
        }

    }

    /**
     * Resizes the region in place around the committed centre, using the tempScale from the latest
     * pinch step.
     */
    private void touch_zoom_move() {
        path.reset();
        if (isCircle) {
            path.addCircle(lastX, lastY, DEFAULT_SIZE * tempScale, Path.Direction.CW);
        }
        else {
            path.addRect(lastX - DEFAULT_SIZE * tempScale, lastY - DEFAULT_SIZE * tempScale, lastX + DEFAULT_SIZE * tempScale,
                    lastY + DEFAULT_SIZE * tempScale, Path.Direction.CW);
        }
    }

    //终点
    private void touch_up() {
        // Leaves zoom mode and schedules the outline to hide after the delay.
        isZoom = false;
        hideCircleRect();
    }

    /**
     * Adds the offset from the touch-down point to the stored centre, as touch_move drew it; with
     * lastX 500, down at 100 and up at 160, lastX becomes 560.
     */
    private void setLastTouch(float x, float y) {
        float dx = x - mX;
        float dy = y - mY;

        if (isCircle) {
            lastX = lastX + dx;
            lastY = lastY + dy;
        }
        else {
            lastX = lastX + dx;
            lastY = lastY + dy;
        }
    }

    //处理缩放手势
    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Snapshots the current size so each pinch adds to the size left by the previous one.
            lastScaled = tempScale;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float newScale = scaleGestureDetector.getScaleFactor();
            // currScale is the running product of all accepted step factors since the last
            // recompute.
            float nextScale = currScale * newScale;

            if (nextScale > minScaleValue && nextScale <= maxScaleValue) {

                currScale = newScale * currScale;
                // The first accepted step of a pinch sets startScale, so that step changes
                // tempScale by zero.
                if (!isStart) {
                    isStart = true;
                    startScale = currScale;
                }
                if (currScale > 1.0f) {
                    // The size change is additive: with lastScaled 1 and steps 1.1 then 1.2,
                    // currScale goes 1.1 then 1.32, and tempScale 1.0 then 1.22.
                    tempScale = lastScaled + (currScale - startScale);
                }
                else {
                    tempScale = lastScaled + (currScale - startScale);
                }

                Matrix matrix = new Matrix();

                float pivotX = scaleGestureDetector.getFocusX();
                float pivotY = scaleGestureDetector.getFocusY();

                // Composes a scale about the gesture focus point (translate to the origin, scale,
                // translate back) onto pathMatrix.
                matrix.postTranslate(-pivotX, -pivotY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(pivotX, pivotY);
                pathMatrix.postConcat(matrix);
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

            // Keeps the final size, and clears isStart so the next pinch records a fresh
            // startScale.
            lastScaled = tempScale;
            isStart = false;
        }
    }

    //处理拖动手势
    private class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            // Scroll distances are previous minus current position, so negating them moves
            // pathMatrix with the finger.
            pathMatrix.postTranslate(-distanceX, -distanceY);
            invalidate();

            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {

            // After concat, everything is drawn in bitmap pixel coordinates, the same space as
            // path and lastX.
            canvas.concat(m);
            canvas.drawBitmap(bitmap, 0, 0, mDraw);
            // The blurred layer covers the original, then the shader-filled path restores sharp
            // pixels inside the region.
            canvas.drawBitmap(blurBitmap, 0, 0, mDraw);
            canvas.drawPath(path, paint);
            if (isDraw) {
                canvas.drawPath(path, tPaint);
            }

        }

    }

    /**
     * 获得最终的图片
     */
    public Bitmap getFinalBitmap() {
        // Returns null when no bitmap is set; otherwise the composite has the bitmap's size and no
        // outline.
        Bitmap finalBitmap = null;
        if (bitmap != null) {
            //当前背景
            finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas finalBitmapCanvas = new Canvas(finalBitmap);

            //原图作为背景
            finalBitmapCanvas.drawBitmap(bitmap, 0, 0, mDraw);
            finalBitmapCanvas.drawBitmap(blurBitmap, 0, 0, mDraw);
            // No matrix is applied here, because path is already in bitmap coordinates.
            finalBitmapCanvas.drawPath(path, paint);
        }
        return finalBitmap;

    }

    /**
     * 获得模糊后图片
     */
    private Bitmap getBlurredBitmap(Bitmap originalBitmap, int radius, Context context) {
        // Width and height pass through unchanged, so this makes a same-size copy to blur.
        Bitmap bitmapForProcessing = Bitmap.createScaledBitmap(originalBitmap, Math.round(originalBitmap.getWidth()), Math.round(originalBitmap.getHeight()), false);
        Bitmap bitmapWithBlur = Bitmap.createBitmap(bitmapForProcessing);

        RenderScript rs = RenderScript.create(context);

        // The U8_4 element matches the ARGB_8888 copy that onSizeChanged passes in.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bitmapForProcessing);
        Allocation tmpOut = Allocation.createFromBitmap(rs, bitmapWithBlur);
        // Radii below 1 are raised to 1; onSizeChanged passes 11.
        theIntrinsic.setRadius((radius < 1) ? 1 : radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);

        // Copies the blurred pixels back into the Java bitmap before the RenderScript objects are
        // destroyed.
        tmpOut.copyTo(bitmapWithBlur);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return bitmapWithBlur;
    }

    /**
     * Acts only when the region is not already a circle; it applies the argument as given, cancels
     * the pending hide and resets the region through recompute.
     */
    public void setCircle(boolean isCircle) {
        if (!this.isCircle) {
            this.isCircle = isCircle;
            this.isRect = !isCircle;
            isDraw = true;

            handler.removeCallbacksAndMessages(null);
            recompute(bitmap, false);
            invalidate();
        }
    }

    /**
     * Mirror of setCircle for the square shape, acting only when not already in square mode.
     */
    public void setRect(boolean isRect) {
        if (!this.isRect) {
            this.isRect = isRect;
            this.isCircle = !isRect;
            isDraw = true;

            handler.removeCallbacksAndMessages(null);

            recompute(bitmap, false);
            invalidate();
        }

    }

    private synchronized void recompute(Bitmap value, boolean init) {
        if (init) {
            // Fits the longer side: a 2000x1000 bitmap in a 1000x1000 view gives max(2, 1) = 2, so
            // the scale is 0.5.
            preScale = 1.0f / Math.max(value.getWidth() / (float) getWidth(), value.getHeight() / (float) getHeight());
            scaleFactor = preScale;
        }

        float tx = translateX;
        float ty = translateY;

        // m translates before it scales, so translations are kept in bitmap units, which means
        // view offsets divided by the scale.
        tx /= scaleFactor;
        ty /= scaleFactor;

        if (value.getWidth() * scaleFactor > getWidth()) {
            float tmpW = -(value.getWidth() * scaleFactor - getWidth());
            if (translateX < tmpW) {
                translateX = tmpW;
                tx = translateX / scaleFactor;
            }
            if (translateX > 0.0f) {
                translateX = 0.0f;
                tx = translateX / scaleFactor;
            }
        } else {
            // Centres a bitmap narrower than the view: with 500 scaled pixels in a 1000-pixel view
            // at scale 0.5, tx = 250 / 0.5 = 500 bitmap units.
            tx = (getWidth() - value.getWidth() * scaleFactor) / 2.0f / scaleFactor;
        }

        if (value.getHeight() * scaleFactor > getHeight()) {
            float tmpH = -(value.getHeight() * scaleFactor - getHeight());
            if (translateY < tmpH) {
                translateY = tmpH;
                ty = translateY / scaleFactor;
            }
            if (translateY > 0.0f) {
                translateY = 0.0f;
                ty = translateY / scaleFactor;
            }

        } else {
            ty = (getHeight() - value.getHeight() * scaleFactor) / 2.0f / scaleFactor;
        }

        //矩阵变换
        m = new Matrix();
        m.postTranslate(tx, ty);
        m.postScale(scaleFactor, scaleFactor);

        pathMatrix = new Matrix();
        pathMatrix.postTranslate(tx, ty);
        pathMatrix.postScale(scaleFactor, scaleFactor);

        // Integer division, so for odd widths the centre is truncated to a whole pixel.
        lastX = value.getWidth() / 2;
        lastY = value.getHeight() / 2;

        // Resets all pinch state, so the region starts at its default size after any shape change
        // or resize.
        currScale = 1.0f;
        lastScaled = 1.0f;
        startScale = 0.0f;
        tempScale = 1.0f;

        // Radius or half-side is a fifth of the bitmap width, such as 400 for a 2000-pixel-wide
        // image.
        DEFAULT_SIZE = value.getWidth() / 5.0f;
        path.reset();
        if (isCircle) {
            path.addCircle(lastX, lastY, DEFAULT_SIZE, Path.Direction.CW);
        }
        else {
            path.addRect(lastX - DEFAULT_SIZE, lastY - DEFAULT_SIZE, lastX + DEFAULT_SIZE,
                    lastY + DEFAULT_SIZE, Path.Direction.CW);

        }

        hideCircleRect();
    }

    public void hideCircleRect() {
        // Clears the outline after 2000 ms; touch_start, setCircle and setRect remove pending runs
        // through removeCallbacksAndMessages(null).
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                isDraw = false;
                invalidate();
            }
        }, 2 * 1000);
    }


    private int convertDpToPixel(float dp, Context context) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
