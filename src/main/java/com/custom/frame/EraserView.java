/*
 * Shows an editable copy of the detected bitmap under a pan-and-zoom matrix and lets one finger
 * paint strokes straight into that copy, while a second finger switches the view to pinch-zoom and
 * panning until every finger lifts. Each touch point is mapped through the inverse of userMatrix
 * into bitmap pixels, and each move segment is drawn with circlePaint onto selectedAreaCanvas,
 * whose shader and blend mode come from setDrawMode or setEraseMode. Before each stroke a state of
 * detectedBitmap is pushed onto the undo stack of the current mode. Undo and Redo swap whole
 * bitmaps, and getFinalBitmap uses the edited bitmap as an alpha mask over userBitmap.
 */
package com.custom.frame;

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

import com.rallabex.photoframe.BgNormalRemover;

import java.util.ArrayList;

public class EraserView extends View {
    /**
     * The gravity flags put a vertical choice in the low four bits and a horizontal choice in the
     * next four, so one int holds one of each; setGravity splits them with the two masks.
     */
    public static final int HORIZONTAL_CENTER = 1 << 5;

    public static final int HORIZONTAL_LEFT = 1 << 4;
    public static final int HORIZONTAL_RIGHT = 1 << 6;
    private static final int HORIZONTAL_MASK = 0xf0;
    public static final int HORIZONTAL_SHIFT = 4;

    public static final int VERTICAL_CENTER = 1 << 1;
    public static final int VERTICAL_TOP = 1 << 0;
    public static final int VERTICAL_BOTTOM = 1 << 2;
    private static final int VERTICAL_MASK = 0x0f;
    public static final int VERTICAL_SHIFT = 0;


    /**
     * userBitmap is the image painted back in draw mode and masked in getFinalBitmap;
     * detectedBitmap is the bitmap every stroke edits and the one onDraw shows. Both are replaced
     * by copies in init.
     */
    private Bitmap userBitmap, detectedBitmap;
    Bitmap magnifyBitmap, magnifyBitmap2;
    Paint magnifyPaint = new Paint();

    Canvas magnifyCanvas, magnifyCanvas2;
    Matrix magnifyShaderMatrix = new Matrix();
    float magnifyX, magnifyY;
    boolean magnifyShow = false;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private Matrix userMatrix = new Matrix();
    private TouchListener touchListener;
    private final float DEFAULT_SCALE = 1;
    /**
     * preScale is the fit-to-view scale from recompute; translateX and translateY are the pan in
     * view pixels that recompute clamps and turns into userMatrix.
     */
    private float preScale = 1, scaleFactor = 1, translateX = 0, translateY = 0;
    private int paintColor = Color.RED;
    private Paint paint, drawPaint, rectPaint, mDraw, alphaPaint, circlePaint, tempPaint, circlePaints;
    private Path path;
    Paint midPoint;
    private Context context;
    /**
     * pathArrayList and strokeArrayList are filled together in touch_up and trimmed together in
     * callUndo, so index i in one matches index i in the other; neither is read when drawing.
     */
    private ArrayList<Path> pathArrayList = new ArrayList<>();
    private BitmapShader shader, shaderOriginal;
    private Canvas selectedAreaCanvas;
    private ArrayList<Integer> strokeArrayList = new ArrayList<>();
    private int paintAlpha = 255;
    /**
     * Undo and redo stacks of whole states of detectedBitmap, kept apart for draw mode and erase
     * mode; the last element is the top.
     */
    ArrayList<Bitmap> undoBitmapArray = new ArrayList<>();
    ArrayList<Bitmap> undoBitmapArrayErase = new ArrayList<>();
    ArrayList<Bitmap> redoBitmapArrayErase = new ArrayList<>();
    ArrayList<Bitmap> redoBitmapArray = new ArrayList<>();
    /**
     * undoSize and undoSizeErase count finished strokes; ACTION_DOWN pushes a new state only while
     * the stack size equals this count.
     */
    int undoSize = 0, redoSize = 0, undoSizeErase = 0, redoSizeErase = 0;

    /**
     * isShowCircle shows the size preview, circleStroke sets that preview and the live path width,
     * and isTouchable marks gesture mode from a second finger until the last finger lifts.
     */
    private boolean isShowCircle = false;
    private int circleStroke = 25;
    private boolean isTouchable = false;

    /**
     * Called with the current userMatrix on every event handled in gesture mode, so the host can
     * follow pan and zoom.
     */
    public interface TouchListener {
        void onTouchMoveListener(Matrix userMatrix);
    }


    Paint visiblepaint;

    int value = 15;
    private float mX, mY;
    /**
     * Minimum move on either axis before a segment is drawn, in bitmap pixels since points are
     * mapped before touch_move.
     */
    private static final float TOUCH_TOLERANCE = 4;

    /**
     * Bound to the looper of the thread that builds the view; runnable holds the pending hide of
     * the size preview.
     */
    Handler handler = new Handler();
    Runnable runnable;

    private int mFactor = 2;
    private int mLoupeRadius = 140;
    private Paint mLupeBorderPaint;
    private Path mLupePath = new Path();
    private int mCenterX;
    private int mCenterY;
    private Matrix mDrawMatrix = new Matrix();
    private RectF mDrawableBounds = new RectF();


    /**
     * These gravities represent the position of the loupe relative to the position of your finger.
     * The default position is set here but it can be changed using the setGravity method
     */
    private int mGravity = VERTICAL_BOTTOM | HORIZONTAL_RIGHT;

    /**
     * This offset represents the shift amount condition on the gravity. For example if
     * you are using VERTICAL_TOP the loupe should be above the finger, but a bit shifted
     * (it gives a more comfortable result)
     */

    private int mOffsetX = 0;
    /**
     * Set only by setGravity and added to the mapped touch point to give mCenterX and mCenterY.
     */
    private int mOffsetY = 0;

    /**
     * A bit of extra offset to position the loupe a bit further left or right of the finger
     */
    private int mExtraOffsetX = 20;
    private int mExtraOffsetY = 20;

    /**
     * The loupe should be visible only when the user touches the screen
     */
    private boolean mIsTouching = false;

    Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);

    float mfactor = 2;

    /**
     * Both bitmaps are copied in init, so later changes the caller makes to them do not reach this
     * view.
     */
    public EraserView(Context context, Bitmap bitmap, Bitmap detectedBitmap) {
        super(context);
        init(context, bitmap, detectedBitmap);
    }

    Bitmap masked;
    public boolean isErase = false;
    private void init(Context context, Bitmap bitmap, Bitmap detectedBitmap) {
        // BlurMaskFilter is not applied under hardware acceleration, so a software layer is used
        // for the soft brush edges to show.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Throws ClassCastException unless the hosting Context implements TouchListener.
        this.touchListener = (TouchListener) context;
        this.context = context;
        userBitmap = bitmap;
        this.userBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A mutable copy is needed because selectedAreaCanvas draws into it and Canvas rejects
        // immutable bitmaps.
        this.detectedBitmap = detectedBitmap.copy(Bitmap.Config.ARGB_8888, true);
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
        circlePaints.setStrokeWidth(5);

        // Brush that commits strokes into detectedBitmap; round caps, round joins and the blur
        // give soft edges, and setDrawMode and setEraseMode replace its shader and blend mode.
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setDither(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(circleStroke);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAlpha(255);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));


        // Paints the live path in onDraw over the shown bitmap; it keeps the blank shader below in
        // both modes.
        tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setDither(true);
        tempPaint.setAntiAlias(true);
        tempPaint.setStrokeWidth(circleStroke);
        tempPaint.setStyle(Paint.Style.STROKE);
        tempPaint.setAlpha(255);
        tempPaint.setColor(Color.WHITE);
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        tempPaint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));


        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeWidth(3);

        mLupeBorderPaint = new Paint();
        // 10 dp converted to pixels for the current screen density.
        mLupeBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        mLupeBorderPaint.setStyle(Paint.Style.STROKE);
        mLupeBorderPaint.setColor(Color.YELLOW);
        mLupeBorderPaint.setAlpha(255);


        midPoint = new Paint();
        midPoint.setStyle(Paint.Style.FILL);
        midPoint.setColor(Color.RED);
        midPoint.setAlpha(255);


        visiblepaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //*********make the visible paint as we desired**********//
        visiblepaint.setStrokeWidth(value);
        visiblepaint.setStyle(Paint.Style.STROKE);
        visiblepaint.setStrokeJoin(Paint.Join.ROUND);
        visiblepaint.setStrokeCap(Paint.Cap.ROUND);
        visiblepaint.setColor(Color.RED);
        visiblepaint.setAlpha(100);

        // Shaders over fresh blank bitmaps the size of userBitmap, so both brushes have a shader
        // before any mode is chosen.
        Bitmap bitmapEmpty = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        shader = new BitmapShader(bitmapEmpty, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Bitmap emptyBitmap = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        shaderOriginal = new BitmapShader(emptyBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        circlePaint.setShader(shaderOriginal);
        circlePaint.setXfermode(null);

        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);

        drawUnusedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawUnusedCirclePaint.setAntiAlias(true);
        drawUnusedCirclePaint.setColor(Color.WHITE);
        drawUnusedCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        drawUnusedCirclePaint.setStrokeWidth(5);

        // All strokes go through this canvas, so it must be recreated whenever detectedBitmap is
        // replaced.
        selectedAreaCanvas = new Canvas(this.detectedBitmap);

        // Applies the default gravity once so the loupe offsets are set before the first touch.
        setGravity(mGravity);
        matrix = new Matrix();

        paint = new Paint();

    }

    /**
     * Each half is matched against a single flag, so a value with two flags in the same half
     * matches no case and leaves that offset as it was. The default VERTICAL_BOTTOM |
     * HORIZONTAL_RIGHT is 0x44: 0x44 & 0x0f is 4, giving mOffsetY = -(140 / 2 + 20) = -90, and
     * 0x44 & 0xf0 is 0x40, giving mOffsetX = -90.
     */
    public void setGravity(int gravity) {
        switch (gravity & VERTICAL_MASK) {
            case VERTICAL_TOP:
                mOffsetY = +(mLoupeRadius / 2 + mExtraOffsetY);
                break;
            case VERTICAL_CENTER:
                mOffsetY = 0;
                break;
            case VERTICAL_BOTTOM:
                mOffsetY = -(mLoupeRadius / 2 + mExtraOffsetY);
                break;
        }

        switch (gravity & HORIZONTAL_MASK) {
            case HORIZONTAL_LEFT:
                mOffsetX = +(mLoupeRadius / 2 + mExtraOffsetX);
                break;
            case HORIZONTAL_CENTER:
                mOffsetX = 0;
                break;
            case HORIZONTAL_RIGHT:
                mOffsetX = -(mLoupeRadius / 2 + mExtraOffsetX);
                break;
        }

        mGravity = gravity;
    }

    /**
     * Only replaces the copy; circlePaint keeps the shader built from the previous image until
     * setDrawMode runs again.
     */
    public void setUserImage(Bitmap newBitmap) {
        this.userBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }


    /**
     * Routes events either to the zoom and pan detectors or to the brush. Once a second finger
     * lands, isTouchable stays true and every later event goes to the detectors until ACTION_UP,
     * which is sent only for the last finger. Returning true keeps the whole gesture coming to
     * this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        magnifyX = event.getX();
        magnifyY = event.getY();
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            touchListener.onTouchMoveListener(userMatrix);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isTouchable = false;
            }
        } else {
            // map the touch point into bitmap coordinates
            Matrix inverse = new Matrix();
            // Inverting the pan-zoom matrix turns a view point into bitmap pixels: for a matrix
            // that scales by 2 and then shifts by (100, 0), view point (300, 50) becomes (100,
            // 25).
            userMatrix.invert(inverse);
            float[] touchPoint = new float[]{event.getX(), event.getY()};
            inverse.mapPoints(touchPoint);

            // The cast truncates toward zero, so strokes snap to whole bitmap pixels.
            int x = (int) touchPoint[0];
            int y = (int) touchPoint[1];

            // Loupe center, the mapped point shifted by the gravity offsets.
            mCenterX = x + mOffsetX;
            mCenterY = y + mOffsetY;

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // The detectors see the first DOWN so that, if a second finger follows, they
                    // already track the gesture from its start.
                    scaleGestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);

                    mIsTouching = true;
                    if (isErase) {
                        // After two finished strokes the stack holds 2 and the count is 2, so the
                        // third DOWN pushes a third state; if a second finger then turns the touch
                        // into a zoom, touch_up never runs, the count stays 2 against 3 states,
                        // and the next DOWN reuses that state instead of pushing again. Pushing
                        // also clears the redo stack.
                        if (undoBitmapArrayErase.size() == undoSizeErase) {
                            redoSizeErase = 0;
                            redoBitmapArrayErase.clear();
                            Bitmap tempBitmap = Bitmap.createBitmap(detectedBitmap);
                            undoBitmapArrayErase.add(tempBitmap);
                        }
                    } else {
                        if (undoBitmapArray.size() == undoSize) {
                            redoSize = 0;
                            redoBitmapArray.clear();
                            Bitmap tempBitmap = Bitmap.createBitmap(detectedBitmap);
                            undoBitmapArray.add(tempBitmap);
                        }
                    }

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
                // A second finger drops the stroke in progress: the live path is cleared and
                // gesture mode starts, but segments already drawn by touch_move stay in
                // detectedBitmap.
                case MotionEvent.ACTION_POINTER_DOWN:
                    scaleGestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    isTouchable = true;
                    path.reset();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
            }
        }
        return true;
    }

    private Matrix matrix;

    /**
     * Draws a magnified circle of userBitmap around mCenterX and mCenterY; save and restore drop
     * the circular clip afterwards. The matrix scales by mFactor, applies userMatrix, then shifts
     * by the local offset times (mFactor - 1): with mFactor 2 and a center 100 pixels right of
     * mDrawableBounds.left, the image moves 100 pixels left.
     */
    private void drawLoupe(Canvas canvas) {
        canvas.save();
        //draw a circle to represent the loupe and hide the rest
        clipCircle(canvas);
        //calculate how much to scale the bitmap based on the factor multiply for it's center
        //and doing that with the postScale method of the matrix
        mDrawMatrix.reset();
        mDrawMatrix.preScale(mFactor, mFactor);
        mDrawMatrix.postConcat(userMatrix);

        float localX = mCenterX - mDrawableBounds.left;
        float localY = mCenterY - mDrawableBounds.top;
        //using (factor - 1) the bitmap is shifted so the touched point stays under the finger
        mDrawMatrix.postTranslate(-localX * (mFactor - 1), -localY * (mFactor - 1));
        canvas.drawBitmap(userBitmap, mDrawMatrix, null);


        //drawing the border on the bitmap, both the circle and a small dot in the middle
        canvas.drawCircle(mCenterX, mCenterY, mLoupeRadius, mLupeBorderPaint);
        canvas.drawCircle(mCenterX, mCenterY, 21, midPoint);
        canvas.restore();
    }

    /**
     * The circle is rebuilt on each call because its center follows the finger.
     */
    private void clipCircle(Canvas canvas) {
        mLupePath.reset();
        mLupePath.addCircle(mCenterX, mCenterY, mLoupeRadius, Path.Direction.CW);
        canvas.clipPath(mLupePath);
    }

    /**
     * The path is created once and reused for every stroke; only its starting point moves.
     */
    private void touch_start(float x, float y) {
        if (path == null) {
            path = new Path();
        }
        mX = x;
        mY = y;
        path.moveTo(mX, mY);

    }

    Paint drawUnusedCirclePaint;

    /**
     * Each accepted move is drawn at once as its own short segment into detectedBitmap, while path
     * keeps the whole stroke for the preview in onDraw. The segment runs from the previous point
     * along a quadratic, with its control at that point, to the midpoint, then straight to the new
     * point: from (10, 10) to (20, 14) it passes (15, 12). Moves under TOUCH_TOLERANCE on both
     * axes leave mX and mY unchanged, so small steps add up.
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            Path segment = new Path();
            segment.moveTo(mX, mY);
            segment.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            segment.lineTo(x, y);
            path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            path.lineTo(mX, mY);

            if (path != null) {
                // Commits with newStrokeWidth, not circleStroke; it is 0 until setNewStrokeWidth
                // or a pinch sets it, and Android draws width 0 as a one-pixel hairline.
                circlePaint.setStrokeWidth(newStrokeWidth);
                selectedAreaCanvas.drawPath(segment, circlePaint);
            }
        }
    }

    /**
     * Counting the finished stroke brings the counter level with its stack again, so the next
     * ACTION_DOWN pushes a fresh state. The same Path object is added each time, so every entry in
     * pathArrayList refers to the one shared, reset path.
     */
    private void touch_up() {
        if (isErase) {
            undoSizeErase++;
        } else {
            undoSize++;
        }
        // kill this so we don't double draw
        path.reset();
        pathArrayList.add(path);
        strokeArrayList.add((int) newStrokeWidth);
    }

    //method to perform undo operation
    public int callUndo() {
        // Drops the last recorded path and width and returns how many remain; detectedBitmap is
        // left unchanged, so pixels come back only through Undo.
        if (pathArrayList.size() > 0) {
            pathArrayList.remove(pathArrayList.size() - 1);
            strokeArrayList.remove(strokeArrayList.size() - 1);
            invalidate();
        }
        return pathArrayList.size();
    }

    /**
     * Draws in bitmap coordinates under userMatrix: the edited bitmap at its origin, then the live
     * stroke with tempPaint at circleStroke width. After the restore, the size preview is drawn in
     * view coordinates at the view's center.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything until the restore below is drawn in bitmap coordinates, under the current pan
        // and zoom.
        canvas.save();
        canvas.concat(userMatrix);

        if (userBitmap != null) {

            canvas.drawBitmap(detectedBitmap, 0, 0, alphaPaint);
            if (path != null) {
                tempPaint.setStrokeWidth(circleStroke);
                canvas.drawPath(path, tempPaint);
            }

            canvas.restore();
            if (isShowCircle) {
                drawUnusedCirclePaint.setColor(Color.BLACK);
                // Both circles use FILL_AND_STROKE with stroke 5, so each reaches 2.5 pixels past
                // its radius. With circleStroke 25 the black disc has radius 5 + 38 = 43 and the
                // white disc 25 / 2 + 5 = 17 by integer division, leaving a black ring around the
                // white one.
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, drawUnusedCirclePaint.getStrokeWidth() + 38, drawUnusedCirclePaint);
                drawUnusedCirclePaint.setColor(Color.WHITE);
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, (circleStroke / 2) + drawUnusedCirclePaint.getStrokeWidth(), drawUnusedCirclePaint);
            }
        }
    }

    public void setShowCircle(boolean value) {
        isShowCircle = value;
        invalidate();
    }

    /**
     * Shows the preview, treats 0 as 1, and schedules the hide 500 ms later; removing the previous
     * runnable first keeps the circle up until 500 ms after the last size change during a slider
     * drag. circleStroke sets the preview and live path width, not the committed stroke width.
     */
    public void setEraseSize(int size) {
        setShowCircle(true);
        if (size == 0) {
            this.circleStroke = 1;
        } else {
            this.circleStroke = size;
        }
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

    /**
     * Makes the brush paint userBitmap's own pixels back into detectedBitmap at the same
     * coordinates with normal blending, so painting restores removed areas when the two bitmaps
     * line up. Both mode setters store their argument in isErase, which only picks the undo and
     * redo stacks; the brush setup depends on which setter is called.
     */
    public void setDrawMode(Boolean value) {
        circlePaint.setShader(new BitmapShader(userBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        circlePaint.setXfermode(null);
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);
        isErase = value;
    }

    /**
     * DST_OUT keeps the destination scaled by one minus the source alpha, so only the alpha of
     * BgNormalRemover.background, times the paint alpha, decides how much of detectedBitmap each
     * stroke clears; its colors are ignored.
     */
    public void setEraseMode(Boolean value) {
        circlePaint.setShader(new BitmapShader(BgNormalRemover.background, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);
        isErase = value;
    }

    /**
     * Draws the edited bitmap first and then userBitmap with SRC_IN, which keeps userBitmap's
     * colors only where pixels already exist, scaled by their alpha: for an opaque userBitmap
     * pixel, a mask pixel at alpha 0 ends transparent and one at 128 about half opaque.
     */
    public Bitmap getFinalBitmap() {
        Bitmap outbmp = Bitmap.createBitmap(detectedBitmap.getWidth(), detectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(outbmp);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCanvas.drawBitmap(detectedBitmap, 0, 0, paint2);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mCanvas.drawBitmap(userBitmap, 0, 0, paint2);
        return outbmp;
    }


    /**
     * The view's size is first known here, so the initial fit happens on the first layout and
     * again on every size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap userBitmap = this.userBitmap;
        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }

    private int mnCenterX, mnCenterY;

    /**
     * With isinit, picks the scale that fits the whole bitmap in the view, then either clamps the
     * pan between -(scaled size - view size) and 0 or centers an axis smaller than the view.
     * Offsets are divided by the scale because userMatrix translates before it scales. A 2000 x
     * 1000 bitmap in a 1000 x 1000 view gets 1 / max(2, 1) = 0.5; cenX is 0 and cenY = ((1000 -
     * 500) / 2) / 0.5 = 500, which lands at 250 on screen.
     */
    private void recompute(Bitmap bitmap, boolean isinit) {

        if (isinit) {
            preScale = 1.0f / Math.max((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight());
            scaleFactor = preScale;
        }

        float cenX = translateX / scaleFactor;
        float cenY = translateY / scaleFactor;

        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float min = -(bitmap.getWidth() * scaleFactor - getWidth());
            float max = 0;
            if (translateX < min) {
                translateX = min;
                cenX = min / scaleFactor;
            }
            if (translateX > max) {
                translateX = max;
                cenX = max / scaleFactor;
            }
        } else {
            cenX = (((float) getWidth() - (bitmap.getWidth() * scaleFactor)) / 2) / scaleFactor;
        }

        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float min = -(bitmap.getHeight() * scaleFactor - getHeight());
            float max = 0;
            if (translateY < min) {
                translateY = min;
                cenY = min / scaleFactor;
            }
            if (translateY > max) {
                translateY = max;
                cenY = max / scaleFactor;
            }
        } else {
            cenY = (((float) getHeight() - (bitmap.getHeight() * scaleFactor)) / 2) / scaleFactor;
        }
        // A new matrix replaces the old one, discarding any pinch or pan applied through the
        // detectors.
        userMatrix = new Matrix();
        userMatrix.postTranslate(cenX, cenY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    /**
     * Higher progress means a smaller blur radius on both brushes, so 70 gives 30; a blur radius
     * must be positive, so 100 maps to 1 instead of 0.
     */
    public void setHardness(int progress) {
        if (progress == 100) {
            circlePaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
            tempPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        } else {
            circlePaint.setMaskFilter(new BlurMaskFilter(100 - progress, BlurMaskFilter.Blur.NORMAL));
            tempPaint.setMaskFilter(new BlurMaskFilter(100 - progress, BlurMaskFilter.Blur.NORMAL));
        }
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Zoom is tracked relative to the fit scale in currScaleUser and accepted only in (0.5,
         * 10]; a step outside leaves the matrix and width alone, so zoom stops at the limits. Each
         * accepted step sets the brush width to initialStrokeWidth divided by the zoom, replacing
         * any slider width: from zoom 1 a factor of 1.25 gives width 40. newScaleFactor is stored
         * before the range test, so it also keeps rejected values.
         */
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            float scaleFactorTemp =  EraserView.this.scaleGestureDetector.getScaleFactor();
            newScaleFactor = currScaleUser * scaleFactorTemp;
            if (newScaleFactor > minScaleValueUser && newScaleFactor <= maxScaleValueUser) {

                // keep the stroke width constant on screen while zooming
                newStrokeWidth = initialStrokeWidth / newScaleFactor;

                System.out.println("newStrokeWidth---> " + newStrokeWidth);

                EraserView.this.circlePaint.setStrokeWidth(newStrokeWidth);
                EraserView.this.tempPaint.setStrokeWidth(newStrokeWidth);

                currScaleUser = newScaleFactor;


                // Scales about the gesture focus by moving it to the origin, scaling, and moving
                // it back; postConcat applies this after the existing mapping, in view
                // coordinates.
                Matrix matrix = new Matrix();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                matrix.postTranslate(-focusX, -focusY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(focusX, focusY);

                userMatrix.postConcat(matrix);

                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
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

        /**
         * distanceX and distanceY are the previous position minus the current one, so negating
         * them moves the image with the fingers. Only events fed in gesture mode or at ACTION_DOWN
         * reach here, so one-finger drawing does not pan.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            userMatrix.postTranslate(-distanceX, -distanceY);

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

    /**
     * Mirrors Undo for the current mode's stacks: the current bitmap goes onto the undo stack and
     * the newest redo state becomes detectedBitmap. The canvas is rebuilt because strokes are
     * drawn through it and would otherwise land in the replaced bitmap.
     */
    public void Redo() {
        if (isErase) {
            if (redoBitmapArrayErase.size() > 0) {
                undoBitmapArrayErase.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = redoBitmapArrayErase.get(redoBitmapArrayErase.size() - 1);
                redoBitmapArrayErase.remove(redoBitmapArrayErase.size() - 1);
                undoSizeErase++;
                redoSizeErase--;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        } else {
            if (redoBitmapArray.size() > 0) {
                undoBitmapArray.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = redoBitmapArray.get(redoBitmapArray.size() - 1);
                redoBitmapArray.remove(redoBitmapArray.size() - 1);
                undoSize++;
                redoSize--;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        }
    }

    /**
     * Each stack holds whole states of the same detectedBitmap, so restoring one from the draw
     * stack also discards erase strokes made after it, and the reverse. Both counters move with
     * their stacks, keeping the ACTION_DOWN push test balanced.
     */
    public void Undo() {
        if (isErase) {
            if (undoBitmapArrayErase.size() > 0) {
                redoBitmapArrayErase.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = undoBitmapArrayErase.get(undoBitmapArrayErase.size() - 1);
                undoBitmapArrayErase.remove(undoBitmapArrayErase.size() - 1);
                undoSizeErase--;
                redoSizeErase++;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        } else {
            if (undoBitmapArray.size() > 0) {
                redoBitmapArray.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = undoBitmapArray.get(undoBitmapArray.size() - 1);
                undoBitmapArray.remove(undoBitmapArray.size() - 1);
                undoSize--;
                redoSize++;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        }
    }

    /**
     * Maps 0 to 100 onto 0 to 255, so 50 gives round(127.5) = 128; in erase mode a lower alpha
     * clears only part of each pixel per stroke.
     */
    public void SetPaintAlpha(int progress) {
        int newAlpha = Math.round((progress / (float) 100) * 255);
        paintAlpha = newAlpha;
        circlePaint.setAlpha(paintAlpha);
        tempPaint.setAlpha(paintAlpha);
    }

    /**
     * Brush width in bitmap pixels at zoom 1; onScale divides it by the current zoom.
     */
    float initialStrokeWidth = 50f;//initial stroke width before any zoom
    float newScaleFactor = 0f;//newScaleFactor = scale factor for the current operation...
    float newStrokeWidth = 0f;//newStrokeWidth = stroke width for the current operation...
    float currScaleUser = DEFAULT_SCALE;//currScaleUser = initial value is 1...
    float minScaleValueUser = 0.5f;//minScaleValueUser = minimum zoom for the stroke..
    float maxScaleValueUser = 10f;//maxScaleValueUser = maximum zoom for the stroke..

    /**
     * Before any pinch newScaleFactor is still 0, so the raw value is used rather than dividing by
     * zero; afterwards it is divided by the last computed zoom, so 30 at zoom 2 gives 15. The new
     * width takes effect on the next touch_move.
     */
    public void setNewStrokeWidth(int progress) {
        if (newScaleFactor == 0f) {
            newStrokeWidth = progress;
        } else {
            newStrokeWidth = progress / newScaleFactor;
        }
        invalidate();
    }
}
