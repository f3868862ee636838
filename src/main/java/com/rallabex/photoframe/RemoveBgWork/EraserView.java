/*
 * Lets the user refine a cutout mask over a photo by drawing or erasing with one finger, and pan
 * or pinch-zoom with two. Each one-finger touch is mapped through the inverse of userMatrix into
 * bitmap coordinates and built into a smoothed Path. onDraw previews that path, and on lift it is
 * painted permanently into the mask with the paint chosen by setDrawMode or setEraseMode. Every
 * committed stroke's path and paint copy is recorded, so callUndo can rebuild the mask from its
 * initial snapshot. A second finger switches to gesture mode, where the detectors edit userMatrix
 * until the last finger lifts, and getFinalBitmap applies the mask's alpha to the photo.
 */
package com.rallabex.photoframe.RemoveBgWork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

public class EraserView extends View{
    /**
     * Mask being edited: the detected image tinted red in init, with strokes written into it
     * through selectedAreaCanvas; its alpha decides which photo pixels getFinalBitmap keeps.
     */
    private Bitmap detectedBitmap;
    /**
     * Photo the mask applies to; both are drawn at the same origin, and erase-mode previews and
     * getFinalBitmap read it.
     */
    private Bitmap userBitmap;
    private Bitmap cachedImage;
    private Canvas selectedAreaCanvas;
    private Bitmap masked;
    private Paint paint, drawPaint, tempPaint, rectPaint, circlePaint, circlePaints,
            alphaPaint, mDraw, drawUnusedCirclePaint;
    private BitmapShader shader;
    private BitmapShader shaderOriginal;
    /**
     * Maps bitmap coordinates to view coordinates; onDraw concatenates it, touches go through its
     * inverse, and the gesture listeners and recompute rewrite it.
     */
    private Matrix userMatrix = new Matrix();
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private final float DEFAULT_SCALE = 1.0f;
    private float scaleFactor = 1f;
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    private Context context;
    /**
     * pathArrayList, strokeArrayList and paintArrayList are appended and popped together, so index
     * i in each describes the same committed stroke.
     */
    private ArrayList<Path> pathArrayList = new ArrayList<>();
    private ArrayList<Integer> strokeArrayList = new ArrayList<>();
    private ArrayList<Paint> paintArrayList = new ArrayList<>();
    /**
     * Immutable snapshot of the tinted mask before any stroke, the base that callUndo redraws
     * from.
     */
    private Bitmap originalDetectedBitmap;
    private boolean isShowCircle = false;

    /**
     * Brush width in bitmap pixels; strokes are drawn under userMatrix, so the width seen on
     * screen grows and shrinks with zoom.
     */
    private int circleStroke = 25;
    private TouchListener touchListener;
    private Matrix matrix;
    private Paint midPoint;
    /**
     * True while a multi-finger gesture is running; touches then pan and zoom instead of drawing,
     * until the last finger lifts.
     */
    private boolean isTouchable = false;


    public EraserView(Context context, final Bitmap userImage, Bitmap detectedImage) {
        super(context);
        init(context, userImage, detectedImage);
    }

    private void init(Context context, final Bitmap userImage, Bitmap detectedImage) {
        // Software layer so the BlurMaskFilter on the stroke paints takes effect, since
        // hardware-accelerated drawing does not apply mask filters.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The cast throws ClassCastException when the context does not implement TouchListener, so
        // the view can only be created from such a context.
        touchListener = (TouchListener) context;
        this.context = context;

        // Mutable copies, so strokes and undo never write into the caller's bitmaps.
        userBitmap = userImage.copy(Bitmap.Config.ARGB_8888, true);
        detectedBitmap = detectedImage.copy(Bitmap.Config.ARGB_8888, true);


        Canvas canvas = new Canvas(detectedBitmap);
        // SRC_IN keeps each pixel's alpha but replaces its colour with red, turning the detection
        // into a red overlay whose transparency matches it.
        canvas.drawColor(Color.RED, PorterDuff.Mode.SRC_IN);
        originalDetectedBitmap = detectedBitmap.copy(Bitmap.Config.ARGB_8888, false);

        masked = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        masked.eraseColor(Color.BLACK);


        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());


        magnifyBitmap = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas = new Canvas(magnifyBitmap);
        magnifyBitmap2 = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas2 = new Canvas(magnifyBitmap2);


        mDraw = new Paint(Paint.ANTI_ALIAS_FLAG);

        alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint.setAlpha(255);


        circlePaints = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaints.setColor(Color.RED);
        circlePaints.setStyle(Paint.Style.STROKE);
        circlePaints.setStrokeWidth(5f);


        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleStroke);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAlpha(255);
        circlePaint.setColor(Color.WHITE);

        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setMaskFilter(new BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL));


        tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setAntiAlias(true);
        tempPaint.setDither(true);
        tempPaint.setStrokeWidth(circleStroke);
        tempPaint.setStyle(Paint.Style.STROKE);
        tempPaint.setAlpha(255);
        tempPaint.setColor(Color.WHITE);
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        tempPaint.setMaskFilter(new BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL));


        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeWidth(3);

        mLupeBorderPaint = new Paint();
        // Ring width is 10 dp converted to pixels for the screen density.
        mLupeBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f,
                this.getResources().getDisplayMetrics()));
        mLupeBorderPaint.setStyle(Paint.Style.STROKE);
        mLupeBorderPaint.setColor(Color.YELLOW);
        mLupeBorderPaint.setAlpha(255);


        midPoint = new Paint();
        midPoint.setStyle(Paint.Style.FILL);
        midPoint.setColor(Color.RED);
        midPoint.setAlpha(255);


        visiblepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        visiblepaint.setStrokeWidth(value);
        visiblepaint.setStyle(Paint.Style.STROKE);
        visiblepaint.setStrokeJoin(Paint.Join.ROUND);
        visiblepaint.setStrokeCap(Paint.Cap.ROUND);
        visiblepaint.setColor(Color.RED);
        visiblepaint.setAlpha(100);


        // Solid red bitmap sampled by the stroke shaders, so draw-mode strokes come out in the
        // same red as the tinted mask.
        Bitmap localBitmap2 = Bitmap.createBitmap(userImage.getWidth(),
                userImage.getHeight(), Bitmap.Config.ARGB_8888);
        localBitmap2.eraseColor(Color.parseColor("#ff0000"));
        shader = new BitmapShader(localBitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Bitmap localBitmap21 = Bitmap.createBitmap(userImage.getWidth(),
                userImage.getHeight(), Bitmap.Config.ARGB_8888);
        localBitmap21.eraseColor(Color.parseColor("#ff0000"));
        shaderOriginal = new BitmapShader(localBitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The view starts in draw mode, with the same assignments setDrawMode makes.
        circlePaint.setShader(shaderOriginal);
        circlePaint.setXfermode(null);
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);

        drawUnusedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawUnusedCirclePaint.setAntiAlias(true);
        drawUnusedCirclePaint.setColor(Color.WHITE);
        drawUnusedCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        drawUnusedCirclePaint.setStrokeWidth(5f);
        // Canvas over detectedBitmap; touch_up and callUndo write strokes into the mask through
        // it.
        selectedAreaCanvas = new Canvas(detectedBitmap);
        // Field initialisers have already run here, so this applies the default bottom-right
        // gravity with radius 140 and extra offset 20, giving -90 on both axes.
        setGravity(mGravity);
        matrix = new Matrix();
        paint = new Paint();


    }


    /**
     * Splits the packed value into its vertical and horizontal nibbles and turns each into a loupe
     * offset of half the radius plus the extra offset. The offset is positive for top or left and
     * negative for bottom or right, and a nibble matching no case leaves that offset unchanged.
     * Example: VERTICAL_TOP with radius 140 gives mOffsetY = 70 + 20 = 90.
     */
    public void setGravity(int value) {

        switch (value & VERTICAL_MASK) {
            case VERTICAL_TOP:
                mOffsetY = (mLoupeRadius / 2 + mExtraOffsetY);
                break;
            case VERTICAL_BOTTOM:
                mOffsetY = -(mLoupeRadius / 2 + mExtraOffsetY);
                break;
            case VERTICAL_CENTER:
                mOffsetY = 0;
                break;
        }

        switch (value & HORIZONTAL_MASK) {
            case HORIZONTAL_LEFT:
                mOffsetX = mLoupeRadius / 2 + mExtraOffsetX;
                break;
            case HORIZONTAL_RIGHT:
                mOffsetX = -(mLoupeRadius / 2 + mExtraOffsetX);
                break;
            case HORIZONTAL_CENTER:
                mOffsetX = 0;
                break;
        }
        mGravity = value;
    }

    /**
     * Replaces only the photo; the mask and history stay, and an erase-mode shader built from the
     * old photo keeps sampling it until setEraseMode is called again.
     */
    public void setUserImage(Bitmap bitmap) {
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }


    private Paint mLupeBorderPaint;
    Paint magnifyPaint = new Paint();
    Bitmap magnifyBitmap;
    Canvas magnifyCanvas;
    Bitmap magnifyBitmap2;
    Canvas magnifyCanvas2;
    float magnifyX, magnifyY;
    Matrix magnifyShaderMatrix = new Matrix();
    boolean magnifyShow = false;

    private Paint visiblepaint;
    /**
     * Magnification used by drawLoupe.
     */
    private int mFactor = 2;
    /**
     * Loupe centre in bitmap coordinates: the mapped touch point plus the gravity offsets.
     */
    private int mCenterX;
    private int mCenterY;
    private int mLoupeRadius = 140;
    private Path mLoupePath = new Path();
    private Matrix mDrawMatrix = new Matrix();
    private RectF mDrawableBounds = new RectF();
    private int mGravity = VERTICAL_BOTTOM | HORIZONTAL_RIGHT;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private int mExtraOffsetX = 20;
    private int mExtraOffsetY = 20;
    private boolean mIsTouching = false;
    private int value = 15;

    /**
     * Consumes every event, so the view keeps receiving the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        magnifyX = event.getX();
        magnifyY = event.getY();

        // In gesture mode the detectors get every event, and the listener is handed the live
        // userMatrix object after each one.
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            touchListener.onTouchMoveListener(userMatrix);
            // ACTION_UP arrives only when the last finger lifts, which ends gesture mode.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isTouchable = false;
            }

        } else {

            // Undoes the view transform so stroke points land in bitmap pixels whatever the pan
            // and zoom.
            Matrix inverse = new Matrix();
            userMatrix.invert(inverse);
            float[] pts = {event.getX(), event.getY()};
            inverse.mapPoints(pts);
            int x = (int) pts[0];
            int y = (int) pts[1];
            mCenterX = mOffsetX + x;
            mCenterY = mOffsetY + y;


            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // The detectors also see the first down, so a later second finger can start a
                    // scale or scroll from a consistent state.
                    scaleGestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    mIsTouching = true;
                    touch_start(x, y);
                    postInvalidate();
                    break;

                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    postInvalidate();
                    break;

                case MotionEvent.ACTION_UP:
                    touch_up();
                    mIsTouching = false;
                    postInvalidate();
                    break;

                // A second finger switches to gesture mode and drops the uncommitted stroke. The
                // stroke is never added to the history, and the next ACTION_UP only leaves gesture
                // mode.
                case MotionEvent.ACTION_POINTER_DOWN:
                    scaleGestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    isTouchable = true;
                    path.reset();
                    break;
            }
        }

        return true;
    }

    /**
     * Clips to the loupe circle, draws the photo magnified by mFactor through userMatrix, then
     * shifts it so the point under the centre stays in place. With an identity userMatrix, mFactor
     * 2 and mDrawableBounds at zero, a point at mCenterX maps to 2·mCenterX − mCenterX = mCenterX.
     * The border ring and a radius-21 centre dot follow, and save/restore removes the clip
     * afterwards.
     */
    private void drawLoupe(Canvas canvas) {
        canvas.save();
        clipCircle(canvas);
        mDrawMatrix.reset();
        mDrawMatrix.preScale(mFactor, mFactor);
        mDrawMatrix.postConcat(userMatrix);
        float left = mCenterX - mDrawableBounds.left;
        float top = mCenterY - mDrawableBounds.top;
        mDrawMatrix.postTranslate(-left * (mFactor - 1), -top * (mFactor - 1));
        canvas.drawBitmap(userBitmap, mDrawMatrix, null);
        canvas.drawCircle(mCenterX, mCenterY, mLoupeRadius, mLupeBorderPaint);
        canvas.drawCircle(mCenterX, mCenterY, 21, midPoint);
        canvas.restore();

    }

    private void clipCircle(Canvas canvas) {
        mLoupePath.reset();
        mLoupePath.addCircle(mCenterX, mCenterY, mLoupeRadius, Path.Direction.CW);
        canvas.clipPath(mLoupePath);
    }


    /**
     * Minimum movement, in bitmap pixels on either axis, before a move extends the path; smaller
     * jitter is ignored.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private float mX, mY;
    /**
     * Stroke in progress, created on the first touch and reused through reset after each commit or
     * cancel; it stays null until then, which onDraw checks.
     */
    private Path path;

    private void touch_start(float x, float y) {
        if (path == null) {
            path = new Path();
        }
        mX = x;
        mY = y;
        path.moveTo(x, y);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

            // The previous point becomes the control point and the midpoint the end, which smooths
            // the curve; going from (10,10) to (20,14) ends the segment at (15,12).
            path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    private void touch_up() {
        // Closes the gap between the last midpoint and the final recorded point.
        path.lineTo(mX, mY);
        // Stored as a copy because path itself is reset and reused for the next stroke.
        pathArrayList.add(new Path(path));

        if (path != null) {
            circlePaint.setStrokeWidth(circleStroke);
            selectedAreaCanvas.drawPath(path, circlePaint);
        }
        path.reset();
        strokeArrayList.add(circleStroke);
        // The Paint copy keeps the stroke width, shader and xfermode in force now, so undo replays
        // the stroke in the mode it was drawn in.
        paintArrayList.add(new Paint(circlePaint));
    }

    /**
     * Removes the last entry from the stroke lists together, redraws the remaining strokes over the
     * original mask and returns how many remain, which is 0 when
     * there is nothing to undo.
     */
    public int callUndo() {

        if (pathArrayList.size() > 0) {
            pathArrayList.remove(pathArrayList.size() - 1);
            strokeArrayList.remove(strokeArrayList.size() - 1);
            paintArrayList.remove(paintArrayList.size() - 1);
            // Rebuilt from scratch because CLEAR strokes cannot be reversed in place: clear,
            // restore the snapshot, then replay the remaining strokes with their saved paints,
            // which carry their own widths.
            detectedBitmap.eraseColor(Color.TRANSPARENT);
            selectedAreaCanvas.drawBitmap(originalDetectedBitmap, 0, 0, null);
            for (int i = 0; i < pathArrayList.size(); i++) {
                selectedAreaCanvas.drawPath(pathArrayList.get(i), paintArrayList.get(i));
            }
            invalidate();
        }
        return pathArrayList.size();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything drawn below is in bitmap coordinates.
        canvas.concat(userMatrix);

        if (userBitmap != null) {
            canvas.drawBitmap(detectedBitmap, 0, 0, alphaPaint);
            // Live preview of the uncommitted stroke; in erase mode tempPaint samples the photo,
            // so the stroke shows the image instead of red.
            if (path != null) {
                tempPaint.setStrokeWidth(circleStroke);
                canvas.drawPath(path, tempPaint);
            }

            // Brush-size preview: a black disc of radius 43 behind a white disc of radius
            // circleStroke/2 + 5. For a width of 25 that is 12 + 5 = 17, with integer halving. The
            // centre is the canvas middle, transformed by userMatrix like everything else.
            if (isShowCircle) {
                drawUnusedCirclePaint.setColor(Color.BLACK);
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2,
                        drawUnusedCirclePaint.getStrokeWidth() + 38f, drawUnusedCirclePaint);

                drawUnusedCirclePaint.setColor(Color.WHITE);
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2,
                        circleStroke / 2 + drawUnusedCirclePaint.getStrokeWidth(), drawUnusedCirclePaint);
            }
        }
    }

    public void setShowCircle(boolean showCircle) {
        this.isShowCircle = showCircle;
        invalidate();
    }


    /**
     * Implemented by the host context; it is called after every event in gesture mode with the
     * view's own matrix object.
     */
    public interface TouchListener {
        void onTouchMoveListener(Matrix matrix);
    }

    /**
     * Bound to the looper of the thread that creates the view; it hides the size preview later.
     */
    Handler handler = new Handler();
    Runnable runnable;

    /**
     * A size of 0 becomes 1, since Paint treats width 0 as a hairline. Each call cancels the
     * pending hide and posts a new one, so the preview stays while the size keeps changing and
     * disappears 500 ms after the last call.
     */
    public void setEraseSize(int erasesize) {
        setShowCircle(true);
        if (erasesize == 0)
            circleStroke = 1;
        else
            circleStroke = erasesize;

        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                setShowCircle(false);
                invalidate();
            }
        };
        handler.postDelayed(runnable, 500);
        invalidate();

    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // Cumulative zoom is kept in (0.5, 10], and a step that would leave that range is
            // dropped whole. For example, at 9.5 a factor of 1.1 gives 10.45, so the matrix is not
            // touched.
            if (currScaleUser * scaleFactor > minScaleValueUser && currScaleUser * scaleFactor <= maxScaleValueUser) {
                currScaleUser *= scaleFactor;

                Matrix scaleMatrix = new Matrix();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();

                // Scales about the focus point by moving it to the origin, scaling and moving
                // back; post-concatenation makes this act in view coordinates on top of the
                // current transform.
                scaleMatrix.postTranslate(-focusX, -focusY);
                scaleMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                scaleMatrix.postTranslate(focusX, focusY);
                userMatrix.postConcat(scaleMatrix);

                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Returning true lets the detector go on to deliver onScale.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {

            // distanceX and distanceY are the previous position minus the current one, so negating
            // them moves the content with the finger.
            userMatrix.postTranslate(-distanceX, -distanceY);

            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
            return false;
        }
    }


    /**
     * Committed strokes paint red into the mask, and the preview is red too.
     */
    public void setDrawMode() {
        circlePaint.setShader(shaderOriginal);
        circlePaint.setXfermode(null);
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);
    }

    /**
     * CLEAR makes committed strokes remove mask pixels, leaving them transparent, while the
     * preview samples the photo as it is at this call.
     */
    public void setEraseMode() {
        circlePaint.setShader(null);
        circlePaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.CLEAR));
        tempPaint.setShader(new BitmapShader(userBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        tempPaint.setXfermode(null);

    }

    /**
     * Draws the mask, then the photo with SRC_IN, which keeps photo pixels only where the mask has
     * alpha and scales them by it, replacing the red tint. The output has the mask's size and both
     * bitmaps start at the origin, so any part of the photo beyond that size is cut off.
     */
    public Bitmap getFinalBitmap() {

        Bitmap finalBitmap = Bitmap.createBitmap(detectedBitmap.getWidth(), detectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(detectedBitmap, 0, 0, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(userBitmap, 0, 0, mPaint);
        return finalBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }

    /**
     * Cumulative pinch zoom, checked against the two bounds that follow.
     */
    private float currScaleUser = 1.0f;
    private float minScaleValueUser = 0.5f;
    private float maxScaleValueUser = 10.0f;
    private float preScale = 1.0f;

    /**
     * With centring on, picks the largest scale that fits the whole bitmap in the view, then
     * positions it. An overflowing axis has its translation clamped between minus the overflow and
     * zero, and an axis that fits is centred. Translations are divided by scaleFactor because the
     * matrix translates before it scales. Example: a 2000×1000 bitmap in a 1000×1000 view gives
     * scale 0.5, tX = 0 and tY = ((1000 − 500)/2)/0.5 = 500, which scaling turns into a 250-pixel
     * top margin.
     */
    private void recompute(Bitmap bitmap, boolean isNeedCentered) {
        if (isNeedCentered) {
            float relativeWidth = bitmap.getWidth() / (float) getWidth();
            float relativeHeight = bitmap.getHeight() / (float) getHeight();
            preScale = 1 / Math.max(relativeWidth, relativeHeight);
            scaleFactor = preScale;
        }
        float tX = translateX / scaleFactor;
        float tY = translateY / scaleFactor;

        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float minX = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < minX) {
                translateX = minX;
                tX = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                tX = translateX / scaleFactor;
            }
        } else {
            tX = ((getWidth() - bitmap.getWidth() * scaleFactor) / 2.0f) / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float minY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < minY) {
                translateY = minY;
                tY = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                tY = translateY / scaleFactor;
            }
        } else {
            tY = ((getHeight() - bitmap.getHeight() * scaleFactor) / 2.0f) / scaleFactor;
        }

        userMatrix = new Matrix();
        userMatrix.postTranslate(tX, tY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    /**
     * Gravity packs the horizontal choice in bits 4–7 and the vertical one in bits 0–3, so one of
     * each can be ORed together. For example, VERTICAL_BOTTOM | HORIZONTAL_RIGHT = 0x04 | 0x40 =
     * 0x44, which setGravity splits with the masks.
     */
    public static final int HORIZONTAL_SHIFT = 4;
    public static final int VERTICAL_SHIFT = 0;
    private static final int HORIZONTAL_MASK = 0x0F << HORIZONTAL_SHIFT;
    private static final int VERTICAL_MASK = 0x0F << VERTICAL_SHIFT;
    public static final int HORIZONTAL_LEFT = 1 << HORIZONTAL_SHIFT;
    public static final int HORIZONTAL_CENTER = 2 << HORIZONTAL_SHIFT;
    public static final int HORIZONTAL_RIGHT = 4 << HORIZONTAL_SHIFT;
    public static final int VERTICAL_TOP = 1 << VERTICAL_SHIFT;
    public static final int VERTICAL_CENTER = 2 << VERTICAL_SHIFT;
    public static final int VERTICAL_BOTTOM = 4 << VERTICAL_SHIFT;

    private Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mfactor = 2;


}
