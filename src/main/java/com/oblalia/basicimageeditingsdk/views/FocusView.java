/*
 * Shows a photo blurred everywhere except a movable focus area, and builds the final image the
 * same way. setBitmap must come first: it builds the blurred copy once, points sharpPaint's shader
 * at the original pixels and centres the area; until then touches are refused and nothing is
 * drawn. The matrix from fit maps bitmap coordinates to the view, so onDraw concatenates it and
 * touches are mapped back through its inverse, which keeps centerX, centerY and size in bitmap
 * pixels. onDraw and getFinalBitmap both paint the blurred copy and then fill the focus path with
 * the original pixels.
 */
package com.oblalia.basicimageeditingsdk.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bramerel.basic.Snippet;

/**
 * Focus blur: the photo is blurred except for a sharp area, a circle (RADIAL) or a horizontal
 * band (LINEAR). Dragging moves the area and pinching resizes it. While the view is not visible
 * no focus is applied, and getFinalBitmap returns the photo unchanged.
 */
public class FocusView extends View {

    public enum FocusType {RADIAL, LINEAR}

    private static final int BLUR_RADIUS = 12;
    private Bitmap bitmap, blurBitmap;
    private final Paint mDraw = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint sharpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FocusType focusType = FocusType.RADIAL;
    private Matrix matrix = new Matrix();
    /**
     * Centre and size of the sharp area, in bitmap coordinates: the circle's radius or half the
     * band's height.
     */
    private float centerX, centerY, size;
    private float lastX, lastY;
    private ScaleGestureDetector scaleGestureDetector;

    public FocusView(Context context) {
        super(context);
        init(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor("#F7ECE9"));
        // 2dp converted to pixels, so the outline keeps the same physical width across screen
        // densities.
        outlinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Only reached through onTouchEvent after its bitmap check, so bitmap is set here.
                float max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                // Clamps size between a twentieth of the photo's longer side and the whole side:
                // for 2000x1500 that is 100 to 2000 pixels.
                size = Math.max(max / 20f, Math.min(max, size * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The blurred copy is made once per photo.
        blurBitmap = Snippet.GetBlurredBitmap(bitmap, BLUR_RADIUS);
        // The shader paints the original's pixels at bitmap coordinates, so filling the focus path
        // with sharpPaint shows the sharp photo exactly under the area.
        sharpPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        centerX = bitmap.getWidth() / 2f;
        centerY = bitmap.getHeight() / 2f;
        // A quarter of the shorter side: 1200x800 gives size 200, a circle 400 pixels across.
        size = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 4f;
        fit();
        invalidate();
    }

    public void setFocusType(FocusType focusType) {
        this.focusType = focusType;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /**
     * Scales the photo to fit the view and centres it: a 2000x1500 photo in a 1080x1920 view gets
     * scale min(0.54, 1.28) = 0.54 and a top offset of (1920 - 810) / 2 = 555. Without a photo or
     * a size the matrix stays identity.
     */
    private void fit() {
        matrix = new Matrix();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    private Path focusPath() {
        Path path = new Path();
        if (focusType == FocusType.RADIAL) {
            path.addCircle(centerX, centerY, size, Path.Direction.CW);
        } else {
            // The band spans the photo's full width and is 2 × size high.
            path.addRect(0, centerY - size, bitmap.getWidth(), centerY + size, Path.Direction.CW);
        }
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // The pinch detector sees every event, before the drag handling.
        scaleGestureDetector.onTouchEvent(event);
        Matrix invert = new Matrix();
        // Touch points go back to bitmap coordinates, so a drag moves the centre by photo pixels
        // whatever the display scale.
        matrix.invert(invert);
        float[] point = {event.getX(), event.getY()};
        invert.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = point[0];
                lastY = point[1];
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger move drags; during a pinch the last point is still updated, so
                // the area does not jump when a finger lifts.
                if (event.getPointerCount() == 1) {
                    centerX += point[0] - lastX;
                    centerY += point[1] - lastY;
                    invalidate();
                }
                lastX = point[0];
                lastY = point[1];
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag continues from the finger left down: if index 0 lifts, index 1 is kept,
                // otherwise index 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                float[] rest = {event.getX(keep), event.getY(keep)};
                invert.mapPoints(rest);
                lastX = rest[0];
                lastY = rest[1];
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.concat(matrix);
            Path path = focusPath();
            // The blurred copy goes down first and the sharp path over it; the other order would
            // cover the sharp area with blur.
            canvas.drawBitmap(blurBitmap, 0, 0, mDraw);
            canvas.drawPath(path, sharpPaint);
            canvas.drawPath(path, outlinePaint);
        }
    }

    /**
     * The photo at its own size, blurred outside the focus area; null before setBitmap.
     */
    public Bitmap getFinalBitmap() {
        if (bitmap == null) {
            return null;
        }
        if (getVisibility() != VISIBLE) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Drawn with no matrix, so the result is in the photo's own pixels, and without the
        // outline.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(blurBitmap, 0, 0, mDraw);
        canvas.drawPath(focusPath(), sharpPaint);
        return result;
    }
}
