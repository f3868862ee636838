/*
 * Shows a photo through a matrix that first fits it to the view, then follows pinch and pan
 * gestures. In paint mode each touch is mapped back through the inverse matrix into bitmap
 * coordinates and added to a path. When the finger lifts, the path is drawn into a mask the size
 * of the photo. The brush paint's shader samples the blurred copy, so strokes show blurred pixels.
 * onDraw and getFinalBitmap both layer the photo under that mask.
 */
package com.oblalia.basicimageeditingsdk.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bramerel.basic.Snippet;

/**
 * Blur brush: strokes paint a blurred copy of the photo over it. In zoom mode touches pinch and
 * pan instead. Strokes are kept in bitmap coordinates, so the result has the photo's size.
 */
public class BlurView extends View {

    private static final int BLUR_RADIUS = 12;
    private Bitmap bitmap, blurBitmap, maskBitmap;
    private Canvas maskCanvas;
    private final Path path = new Path();
    private final Paint mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Matrix matrix = new Matrix();
    private boolean isZoom;
    private int brushSize = 3;
    private float currScale = 1.0f;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    public BlurView(Context context) {
        super(context);
        init(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // currScale is the zoom relative to the fitted view, so a gesture is accepted only
                // between just above fit and 10x; from 1.0, a factor of 0.9 gives 0.9 and is
                // ignored.
                float next = currScale * detector.getScaleFactor();
                if (next > 1.0f && next <= 10.0f) {
                    currScale = next;
                    matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    // Zooming changes the matrix scale, so the stroke width is recomputed to keep
                    // the brush the same size on screen.
                    updateStroke();
                    invalidate();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports distance as previous minus current position, so it is
                // negated to move the image with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                invalidate();
                return true;
            }
        });
    }

    /**
     * Must be called before the first layout, because onSizeChanged reads the bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        blurBitmap = Snippet.GetBlurredBitmap(bitmap, BLUR_RADIUS);
        // The mask and the blurred shader share bitmap coordinates with the strokes. Replacing the
        // bitmap also replaces the mask, which drops earlier strokes.
        maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        brushPaint.setShader(new BitmapShader(blurBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Before layout the view is 0 by 0, and fit would scale the photo to nothing;
        // onSizeChanged runs fit once a real size exists.
        if (getWidth() > 0 && getHeight() > 0) {
            fit();
        }
        invalidate();
    }

    public void setZoomMode(boolean isZoom) {
        this.isZoom = isZoom;
    }

    /**
     * Size 1 is the thinnest brush; each step adds 10dp on screen.
     */
    public void setBrushSize(int size) {
        brushSize = size;
        updateStroke();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            fit();
        }
    }

    private void fit() {
        // For example, a 1080x1920 view and a 2160x1440 photo give min(0.5, 1.33) = 0.5, so the
        // photo is 1080x720 and is shifted 600px down to centre it.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        // A new matrix discards any zoom and pan, which is why currScale returns to 1.
        matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        currScale = 1.0f;
        updateStroke();
    }

    private void updateStroke() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The matrix only scales and translates, so MSCALE_X alone is the view scale.
        float viewScale = values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
        float widthOnScreen = brushSize * 10 * getResources().getDisplayMetrics().density;
        // For example, size 3 at density 2 is 60px on screen; at view scale 0.5 the stroke is 120
        // bitmap pixels wide.
        brushPaint.setStrokeWidth(widthOnScreen / viewScale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (isZoom) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        // The touch is mapped by the inverse of the display matrix, so the path is stored in
        // bitmap pixels whatever the zoom.
        Matrix invert = new Matrix();
        matrix.invert(invert);
        float[] point = {event.getX(), event.getY()};
        invert.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(point[0], point[1]);
                // Only a finished stroke reaches the mask; until then onDraw shows the path live.
                maskCanvas.drawPath(path, brushPaint);
                path.reset();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            // After concat, drawing uses bitmap coordinates, so the photo, the mask and the live
            // path line up.
            canvas.concat(matrix);
            canvas.drawBitmap(bitmap, 0, 0, mDraw);
            canvas.drawBitmap(maskBitmap, 0, 0, mDraw);
            canvas.drawPath(path, brushPaint);
        }
    }

    /**
     * The photo with every finished stroke blurred, at the photo's size; null before setBitmap.
     */
    public Bitmap getFinalBitmap() {
        if (bitmap == null) {
            return null;
        }
        // The result is drawn without the matrix, so it has the photo's size whatever the zoom.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, mDraw);
        canvas.drawBitmap(maskBitmap, 0, 0, mDraw);
        return result;
    }
}
