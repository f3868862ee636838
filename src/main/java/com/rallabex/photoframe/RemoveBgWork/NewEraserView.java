/*
 * Lets the user repaint or erase parts of a mask bitmap, shown through a pan and zoom matrix, with
 * one-finger strokes. A single finger builds a smoothed path in bitmap coordinates and draws it
 * straight into the mask through a paint whose shader and transfer mode are chosen by setDrawMode
 * or setEraseMode. A second finger switches the view into gesture mode, where pinch and scroll
 * change the view matrix until the touch ends. Before each new stroke a copy of the mask is pushed
 * on an undo stack, one pair of stacks per mode, and Undo and Redo swap whole bitmaps.
 * getFinalBitmap cuts the original image out with the finished mask.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.rallabex.photoframe.BgRemover;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.util.ArrayList;

public class NewEraserView extends View {
    /**
     * Loupe gravity flags: vertical choices use the low four bits (VERTICAL_MASK 15) and
     * horizontal ones the next four (HORIZONTAL_MASK 240), so HORIZONTAL_RIGHT | VERTICAL_BOTTOM
     * is 64 | 4 = 68 and carries both.
     */
    public static final int HORIZONTAL_CENTER = 32;
    public static final int HORIZONTAL_LEFT = 16;
    private static final int HORIZONTAL_MASK = 240;
    public static final int HORIZONTAL_RIGHT = 64;
    public static final int HORIZONTAL_SHIFT = 4;
    public static final int VERTICAL_BOTTOM = 4;
    public static final int VERTICAL_CENTER = 2;
    private static final int VERTICAL_MASK = 15;
    public static final int VERTICAL_SHIFT = 0;
    public static final int VERTICAL_TOP = 1;
    /**
     * Static, so it is shared by every instance; setDrawMode and setEraseMode write it, and it
     * picks which undo and redo pair a stroke, Undo or Redo uses.
     */
    public static boolean isErase;
    private final float DEFAULT_SCALE = 1f;
    /**
     * In bitmap pixels: a move shorter than this on both axes is ignored, which keeps tiny jitters
     * out of the path.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * The mask being edited. Undo and Redo replace this reference, so selectedAreaCanvas has to be
     * rebuilt each time.
     */
    private Bitmap detectedBitmap;

    private Paint tempPaint;
    private Bitmap userBitmap;
    private ScaleGestureDetector scaleGestureDetector;
    private Path path;
    /**
     * Immutable copy of the mask taken at touch down; each accepted move redraws the stroke on top
     * of it.
     */
    private Bitmap strokeBase;
    private Paint circlePaint, paint, alphaPaint;
    private Paint circlePaints;
    private Paint rectPaint;
    private float mX, mY;
    private Paint visiblepaint;
    private Matrix matrix;
    /**
     * Maps bitmap coordinates to view coordinates. recompute replaces it, and pinch and scroll
     * post changes to it; touches are mapped back through its inverse.
     */
    private Matrix userMatrix = new Matrix();
    private Canvas selectedAreaCanvas;
    private float preScale = 1, scaleFactor = 1;
    private float translateX = 0;
    private float translateY = 0;
    private TouchListener touchListener;
    private Context context;
    private ArrayList<Path> pathArrayList = new ArrayList<>();
    private ArrayList<Integer> strokeArrayList = new ArrayList<>();
    private Paint drawPaint;

    private float newScaleFactor;
    private Paint mDraw;
    private Bitmap cachedImage;
    /**
     * Undo and redo keep whole bitmap copies, one pair for draw mode and one for erase mode.
     */
    ArrayList<Bitmap> undoBitmapArray = new ArrayList<>();
    ArrayList<Bitmap> redoBitmapArray = new ArrayList<>();
    ArrayList<Bitmap> undoBitmapArrayErase = new ArrayList<>();
    ArrayList<Bitmap> redoBitmapArrayErase = new ArrayList<>();
    /**
     * Stroke counters that move in step with the undo lists; onTouchEvent compares them with the
     * list sizes to decide whether a new snapshot is needed.
     */
    int undoSize = 0, redoSize = 0;
    int undoSizeErase = 0;
    private int paintColor = 0xFFFF0000;
    private int paintAlpha = 255;
    private GestureDetector gestureDetector;
    private Paint drawUnusedCirclePaint;
    private boolean isShowCircle = false;
    private int circleStroke = 25;
    /**
     * Set when a second finger lands; while true, events go only to the gesture detectors, and
     * ACTION_UP clears it.
     */
    private boolean isTouchable = false;
    int redoSizeErase = 0;
    Bitmap magnifyBitmap;
    Bitmap magnifyBitmap2;
    float magnifyX, magnifyY;
    Canvas magnifyCanvas;
    Canvas magnifyCanvas2;
    Paint magnifyPaint = new Paint();
    Matrix magnifyShaderMatrix = new Matrix();
    boolean magnifyShow = false;
    private int mFactor = 2;
    private int mLoupeRadius = 140;
    private Paint mLupeBorderPaint;
    private Path mLoupePath = new Path();
    private int mCenterX;
    private int mCenterY;
    private Paint midPoint;
    private Matrix mDrawMatrix = new Matrix();
    private Bitmap masked;
    private RectF mDrawableBounds = new RectF();
    /**
     * Default gravity, which setGravity turns into a loupe offset up and to the left of the
     * finger.
     */
    private int mGravity = HORIZONTAL_RIGHT | VERTICAL_BOTTOM;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private int mExtraOffsetX = 20;
    private int mExtraOffsetY = 20;
    private boolean mIsTouching = false;
    private BitmapShader shader;
    private BitmapShader shaderOriginal;
    private Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value = 15;
    private float mfactor=2;
    /**
     * Stroke width in bitmap pixels. It stays 0 until setNewStrokeWidth or a pinch sets it.
     */
    private float newStrokeWidth=0, initialStrokeWidth = 50;
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Running zoom of the pinch gesture; onScale accepts a new value only above 0.5 and up to 10.
     */
    private float currScaleUser=1, minScaleValueUser=0.5f, maxScaleValueUser=10;
    private int mnCenterX;
    private int mnCenterY;

    public NewEraserView(Context context, Bitmap userImage, Bitmap detectedImage) {
        super(context);
        init(context, userImage, detectedImage);
    }

    /**
     * The context must implement TouchListener, or the cast throws. Both bitmaps are copied as
     * mutable ARGB_8888 so that a Canvas can draw into the mask.
     */
    private void init(Context context, Bitmap userImage, Bitmap detectedImage) {
        // Software layer: the BlurMaskFilter set by setHardness is not drawn by hardware
        // acceleration on older Android releases.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        touchListener = (TouchListener) context;
        this.context = context;
        userBitmap = userImage.copy(Bitmap.Config.ARGB_8888, true);
        detectedBitmap = detectedImage.copy(Bitmap.Config.ARGB_8888, true);
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        // Two spare bitmaps with canvases, each the size of the user image.
        magnifyBitmap = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas = new Canvas(magnifyBitmap);
        magnifyBitmap2 = Bitmap.createBitmap(userBitmap.getWidth(), userBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas2 = new Canvas(magnifyBitmap2);
        mDraw = new Paint(Paint.ANTI_ALIAS_FLAG);

        alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint.setAlpha(255);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(2);

        tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setAntiAlias(true);
        tempPaint.setDither(true);

        circlePaint.setStyle(Paint.Style.STROKE);
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        tempPaint.setStrokeWidth(2);
        // A new, blank bitmap the size of BitmapWork.takeBitmap, used as the shader of the preview
        // paint tempPaint.
        Bitmap texture = Bitmap.createBitmap(BitmapWork.takeBitmap.getWidth(), BitmapWork.takeBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        shader = new BitmapShader(texture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // With this shader a stroke copies BitmapWork.takeBitmap's pixels at the same coordinates;
        // CLAMP repeats the edge pixels outside it.
        shaderOriginal = new BitmapShader(BitmapWork.takeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        circlePaint.setShader(shaderOriginal);
        circlePaint.setXfermode(null);
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);

        drawUnusedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawUnusedCirclePaint.setAntiAlias(true);
        drawUnusedCirclePaint.setColor(Color.WHITE);
        drawUnusedCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        drawUnusedCirclePaint.setStrokeWidth(5);

        // Strokes reach the mask through this canvas.
        selectedAreaCanvas = new Canvas(detectedBitmap);

        // Runs once so the loupe offsets match the default gravity.
        setGravity(mGravity);
        matrix = new Matrix();
        this.paint = new Paint();
    }

    // Offsets the loupe centre from the touch point according to the gravity bits.
    public void setGravity(int gravity) {
        // A value with no matching case leaves the previous offset in place.
        switch (gravity & VERTICAL_MASK) {
            case VERTICAL_CENTER:
                mOffsetY = 0;
                break;
            case VERTICAL_TOP:
                // With a radius of 140 and an extra offset of 20, the shift is 140 / 2 + 20 = 90
                // px; positive values move the centre right or down, negative ones left or up.
                mOffsetY = mLoupeRadius / 2 + mExtraOffsetY;
                break;
            case VERTICAL_BOTTOM:
                mOffsetY = -(mLoupeRadius / 2 + mExtraOffsetY);
                break;
        }
        switch (gravity & HORIZONTAL_MASK) {
            case HORIZONTAL_CENTER:
                mOffsetX = 0;
                break;
            case HORIZONTAL_LEFT:
                mOffsetX = mLoupeRadius / 2 + mExtraOffsetX;
                break;
            case HORIZONTAL_RIGHT:
                mOffsetX = -(mLoupeRadius / 2 + mExtraOffsetX);
                break;
        }
        mGravity = gravity;

    }

    /**
     * Stores a mutable copy; the mask, matrix and undo stacks are left as they are.
     */
    public void setUserImage(Bitmap bitmap) {
        this.userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        magnifyX = event.getX();
        magnifyY = event.getY();
        // Gesture mode: pinch and scroll move userMatrix, and the host is told the new matrix
        // after every event.
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            touchListener.onTouchMoveListener(userMatrix);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isTouchable = false;
            }
        } else {
            // Paint mode works in bitmap pixels. For example, if the matrix scales by 2 and then
            // shifts 10 px right, a touch at (110, 50) maps to (50, 25).
            Matrix inverse = new Matrix();
            userMatrix.invert(inverse);
            float[] touchPoint = new float[]{event.getX(), event.getY()};
            inverse.mapPoints(touchPoint);
            int x = (int) touchPoint[0], y = (int) touchPoint[1];
            // Loupe centre in bitmap coordinates, the touch point moved by the gravity offset.
            mCenterX = mOffsetX + x;
            mCenterY = mOffsetY + y;
            // Masking strips the pointer index, so a second finger's ACTION_POINTER_DOWN is
            // recognised for any pointer.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    scaleGestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    mIsTouching = true;
                    touch_start(x, y);
                    if (isErase) {
                        // The list is one longer than the counter only when a stroke began but was
                        // turned into a pinch, so touch_up never ran; that stroke's snapshot still
                        // holds the mask from before it, and no second copy is pushed. A new
                        // stroke also empties the redo list.
                        if (undoBitmapArrayErase.size() == undoSizeErase) {
                            redoSizeErase = 0;
                            redoBitmapArrayErase.clear();
                            Bitmap snapshot = Bitmap.createBitmap(detectedBitmap);
                            undoBitmapArrayErase.add(snapshot);
                        }
                    } else {
                        if (undoBitmapArray.size() == undoSize) {
                            redoSize = 0;
                            redoBitmapArray.clear();
                            Bitmap snapshot = Bitmap.createBitmap(detectedBitmap);
                            undoBitmapArray.add(snapshot);
                        }
                    }
                    postInvalidate();
                    break;
                // Second finger: switch to gesture mode and empty the path. Whatever the stroke
                // already drew stays in the mask.
                case MotionEvent.ACTION_POINTER_DOWN:
                    scaleGestureDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    isTouchable = true;
                    path.reset();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    postInvalidate();
                    break;
                // Reached only for strokes that stayed single-finger, since gesture mode handles
                // its own ACTION_UP.
                case MotionEvent.ACTION_UP:
                    touch_up();
                    mIsTouching = false;
                    postInvalidate();
                    break;
            }
        }
        return true;
    }

    private void drawLoupe(Canvas canvas) {
        canvas.save();
        clipCircle(canvas);
        mDrawMatrix.reset();
        mDrawMatrix.preScale(mFactor, mFactor);

        mDrawMatrix.postConcat(userMatrix);
        float x = mCenterX - mDrawableBounds.left;
        float y = mCenterY - mDrawableBounds.top;
        mDrawMatrix.postTranslate(-x * (mFactor - 1), -y * (mFactor - 1));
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
     * The path is created on first use and reused after that. strokeBase keeps the mask as it was
     * before the stroke, so each move redraws from it and overlapping parts of one stroke are not
     * blended twice under partial alpha or blur.
     */
    private void touch_start(float x, float y) {
        if (path == null) {
            path = new Path();
        }
        mX = x;
        mY = y;
        path.moveTo(x, y);
        strokeBase = detectedBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Smooths the stroke: with the last point (0, 0) and a touch at (10, 4), dx 10 passes the
     * tolerance, a curve runs to the midpoint (5, 2), then a line runs to (10, 4).
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX), dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

            path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            path.lineTo(x, y);

            pathArrayList.add(path);
            if (path != null) {
                // Width is set on every move because zooming or setNewStrokeWidth may have changed
                // it during the stroke.
                circlePaint.setStrokeWidth(newStrokeWidth);
                // The stroke goes straight into detectedBitmap on each accepted move: the mask is
                // put back as it was at touch down and the whole path so far is drawn once.
                detectedBitmap.eraseColor(Color.TRANSPARENT);
                selectedAreaCanvas.drawBitmap(strokeBase, 0, 0, null);
                selectedAreaCanvas.drawPath(path, circlePaint);
            }
        }
    }

    /**
     * Adds one to the counter for the current mode, matching the snapshot pushed at touch down,
     * and empties the path so the preview in onDraw disappears.
     */
    private void touch_up() {
        if (isErase) {
            undoSizeErase++;
        } else {
            undoSize++;
        }

        path.reset();
        strokeArrayList.add((int) newStrokeWidth);
    }

    /**
     * Removes the newest entries of the path and width lists and redraws; the mask bitmap is not
     * changed here, since Undo handles that.
     */
    public void callUndo() {
        if (pathArrayList.size() > 0) {
            pathArrayList.remove(pathArrayList.size() - 1);
            if (strokeArrayList.size() > 0) {
                strokeArrayList.remove(strokeArrayList.size() - 1);
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas1) {
        super.onDraw(canvas1);

        // Everything after this is drawn in bitmap coordinates through the pan and zoom matrix.
        canvas1.concat(userMatrix);
        if (userBitmap != null) {
            canvas1.drawBitmap(detectedBitmap, 0, 0, alphaPaint);
            if (path != null) {
                // The preview path uses the fixed circleStroke width of 25, not the stroke width
                // used on the mask.
                tempPaint.setStrokeWidth(circleStroke);
                canvas1.drawPath(path, tempPaint);
            }
            // Two filled discs at the canvas centre: black with radius 5 + 38 = 43, then white
            // with radius 5 + 25 / 2 = 17, using integer division.
            if (isShowCircle) {
                drawUnusedCirclePaint.setColor(Color.BLACK);
                canvas1.drawCircle(canvas1.getWidth() / 2, canvas1.getHeight() / 2, drawUnusedCirclePaint.getStrokeWidth() + 38, drawUnusedCirclePaint);
                drawUnusedCirclePaint.setColor(Color.WHITE);
                canvas1.drawCircle(canvas1.getWidth() / 2, canvas1.getHeight() / 2, drawUnusedCirclePaint.getStrokeWidth() + circleStroke / 2, drawUnusedCirclePaint);
            }
        }
    }

    public void setShowCircle(boolean showCircle) {
        isShowCircle = showCircle;
        invalidate();
    }

    /**
     * Draw mode: normal blending with the original image as shader, so strokes paint its pixels
     * back into the mask.
     */
    public void setDrawMode(Boolean isErase) {
        circlePaint.setShader(new BitmapShader(BgRemover.ORIGINALIMAGE, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        circlePaint.setXfermode(null);
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);
        this.isErase = isErase;
    }

    /**
     * Erase mode: DST_OUT scales the mask's pixels by one minus the stroke's alpha, so only the
     * alpha of BgRemover.background and the paint matters, not its colours.
     */
    public void setEraseMode(Boolean isErase) {
        circlePaint.setShader(new BitmapShader(BgRemover.background, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        tempPaint.setShader(shader);
        tempPaint.setXfermode(null);
        this.isErase = isErase;
    }

    /**
     * Draws the mask, then draws BgRemover.ORIGINALIMAGE with SRC_IN, so original pixels stay only
     * where the mask has alpha and are scaled by it.
     */
    public Bitmap getFinalBitmap() {
        Bitmap tempCreatedBitmap = Bitmap.createBitmap(detectedBitmap.getWidth(), detectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempcanvas = new Canvas(tempCreatedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempcanvas.drawBitmap(detectedBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        tempcanvas.drawBitmap(BgRemover.ORIGINALIMAGE, 0, 0, paint);
        return tempCreatedBitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (userBitmap != null) {
            // The fit scale depends on the view size, so the matrix is rebuilt once the size is
            // known.
            recompute(userBitmap, true);
        }
    }

    // Fits the bitmap into the view, keeping it inside the bounds or centring it.
    private void recompute(Bitmap bitmap, boolean force) {
        if (force) {
            // Fit scale: a 2000x1000 bitmap in a 1000x1000 view gives max(2, 1) = 2, so the scale
            // is 0.5.
            preScale = 1 / Math.max((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight());
            scaleFactor = preScale;
        }
        // The translation is applied before the scale, so view-pixel offsets are divided by it.
        float newX = translateX / scaleFactor, newY = translateY / scaleFactor;
        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float minX = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < minX) {
                translateX = minX;
                newX = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                newX = translateX / scaleFactor;
            }
        } else {
            // Centres the image on an axis where it fits: for the example above, height 500 gives
            // (1000 - 500) / 2 / 0.5 = 500, which the 0.5 scale turns into 250 view pixels.
            newX = (getWidth() - (bitmap.getWidth() * scaleFactor)) / 2 / scaleFactor;
        }
        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float minY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < minY) {
                translateY = minY;
                newY = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                newY = translateY / scaleFactor;
            }
        } else {
            newY = (getHeight() - (bitmap.getHeight() * scaleFactor)) / 2 / scaleFactor;
        }

        // A new matrix, so any earlier pinch or scroll is dropped.
        userMatrix = new Matrix();
        userMatrix.postTranslate(newX, newY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    /**
     * Takes a percentage; for example, 50 becomes round(127.5) = 128 on the 0-255 scale.
     */
    public void SetPaintAlpha(int alpha) {
        paintAlpha = Math.round((float) alpha / 100 * 255);
        circlePaint.setAlpha(paintAlpha);
        tempPaint.setAlpha(paintAlpha);
    }

    /**
     * Hardness is a percentage: 70 gives a blur radius of 30, and 100 gives radius 1, because a
     * blur radius must be positive.
     */
    public void setHardness(int per) {
        if (per == 100) {
            circlePaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));
            tempPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));
            circlePaint.setStrokeWidth(newStrokeWidth);
        } else {
            circlePaint.setStrokeWidth(newStrokeWidth);
            circlePaint.setMaskFilter(new BlurMaskFilter(100 - per, BlurMaskFilter.Blur.SOLID));
            tempPaint.setMaskFilter(new BlurMaskFilter(100 - per, BlurMaskFilter.Blur.SOLID));
        }
    }

    /**
     * Saves the current mask for undo, makes the newest redo bitmap current and rebuilds the
     * canvas so later strokes land on it. Only the stacks of the current mode are used.
     */
    public void Redo() {
        if (isErase) {
            if (redoBitmapArrayErase.size() > 0) {
                undoBitmapArrayErase.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = redoBitmapArrayErase.get(redoBitmapArrayErase.size() - 1);
                redoBitmapArrayErase.remove(redoBitmapArrayErase.size() - 1);
                undoSizeErase = undoSizeErase + 1;
                redoSizeErase = redoSizeErase - 1;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        } else {
            if (redoBitmapArray.size() > 0) {
                undoBitmapArray.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = redoBitmapArray.get(redoBitmapArray.size() - 1);
                redoBitmapArray.remove(redoBitmapArray.size() - 1);
                undoSize = undoSize + 1;
                redoSize = redoSize - 1;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        }
    }

    /**
     * Mirror of Redo: saves the current mask for redo, restores the newest undo snapshot and
     * rebuilds the canvas over it.
     */
    public void Undo() {
        if (isErase) {
            if (undoBitmapArrayErase.size() > 0) {
                redoBitmapArrayErase.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = undoBitmapArrayErase.get(undoBitmapArrayErase.size() - 1);
                undoBitmapArrayErase.remove(undoBitmapArrayErase.size() - 1);
                undoSizeErase = undoSizeErase - 1;
                redoSizeErase = redoSizeErase + 1;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        } else {
            if (undoBitmapArray.size() > 0) {
                redoBitmapArray.add(Bitmap.createBitmap(detectedBitmap));
                detectedBitmap = undoBitmapArray.get(undoBitmapArray.size() - 1);
                undoBitmapArray.remove(undoBitmapArray.size() - 1);
                undoSize = undoSize - 1;
                redoSize = redoSize + 1;
                invalidate();
                selectedAreaCanvas = new Canvas(detectedBitmap);
            }
        }
    }

    /**
     * Keeps the on-screen width steady: 50 at a zoom of 2 becomes 25 bitmap pixels. Before any
     * pinch the zoom is 0 and the value is used as given.
     */
    public void setNewStrokeWidth(int newStrokeWidth) {
        if (newScaleFactor == 0) {
            this.newStrokeWidth = newStrokeWidth;
        } else {
            this.newStrokeWidth = newStrokeWidth / newScaleFactor;
        }
    }

    /**
     * Implemented by the host context, which receives the view matrix after each gesture-mode
     * event.
     */
    public interface TouchListener {
        public void onTouchMoveListener(Matrix userMatrix);
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {


        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Builds a running zoom: from 2 with a step of 1.1 it becomes 2.2, which gives a
            // stroke width of 50 / 2.2 ≈ 22.7.
            newScaleFactor = currScaleUser * scaleGestureDetector.getScaleFactor();
            if(newScaleFactor > minScaleValueUser && newScaleFactor <= maxScaleValueUser ) {
                newStrokeWidth = initialStrokeWidth / newScaleFactor;
                System.out.println("newStrokeWidth---> " + newStrokeWidth);
                circlePaint.setStrokeWidth(newStrokeWidth);
                tempPaint.setStrokeWidth(newStrokeWidth);
                currScaleUser = newScaleFactor;
                // Scale the view matrix around the gesture focus point
                Matrix matrix = new Matrix();
                float pointX = scaleGestureDetector.getFocusX();
                float pointY = scaleGestureDetector.getFocusY();
                // Shifts the focus point to the origin, scales, and shifts it back, so the point
                // under the fingers stays still. postConcat applies this in view space.
                matrix.postTranslate(-pointX,-pointY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(pointX, pointY);
                userMatrix.postConcat(matrix);
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector keep sending onScale for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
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
            // The distances are the previous position minus the current one, so negating them
            // moves the image with the finger.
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



}
