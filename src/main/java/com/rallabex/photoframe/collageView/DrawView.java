/*
 * An ImageView subclass that lets the user paint or erase an alpha mask over a photo with a round
 * brush, and shows only the photo pixels the mask covers. setImageBitmap must run before the first
 * draw: it caches the photo and builds the mask, sized to the photo, from a drawable composited
 * with BitmapWork.finalfore. onTouch maps each touch into photo pixels through the image matrix,
 * or pans and zooms that matrix when two fingers are down. touch_start, touch_move and touch_up
 * grow a path and redraw it onto the mask from a per-stroke snapshot, and onDraw pushes the cached
 * photo through the mask into the static result bitmap. Undo and Redo rebuild or extend the mask
 * from stored PaintModel entries, each kept with a parallel erase flag.
 */
package com.rallabex.photoframe.collageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.poster.utils.PaintModel;

import java.util.ArrayList;

/**
 * Registers itself as its own touch listener in both constructors; a SeekBar wired to it drives
 * the brush width through onProgressChanged.
 */
public class DrawView extends ImageView implements SeekBar.OnSeekBarChangeListener,View.OnTouchListener {
    private float mainX;
    private float mainY;
    /**
     * Static, so one flag governs every instance; onDraw draws the brush cursor only while it is
     * true.
     */
    public static boolean drawCircle=true;

    private Bitmap DrawBitmap;



    private Paint DrawBitmapPaint, rectPaint, mPaint;
    private Paint mLupeBorderPaint;
    float magnifyX;
    float magnifyY;
    Paint magnifyPaint = new Paint();
    Canvas magnifyCanvas;
    Canvas magnifyCanvas2;
    Matrix magnifyShaderMatrix = new Matrix();
    boolean magnifyShow = false;

    Bitmap cachedImage;

    private Canvas mCanvas;

    private boolean ishowcircle = true;
    /**
     * circleAlpha is the cursor alpha on a 0 to 255 scale, and circlehardness is the blur radius
     * used for the cursor.
     */
    int circleAlpha = 255, circlehardness = 1;
    /**
     * True in direct-touch mode; false in pointer mode, where strokes land offset from the finger
     * and a handle circle is drawn.
     */
    boolean clickTouch = true;


    /**
     * View corners (0,0) and (width,height) mapped through the image matrix; onTouch uses them to
     * invert a scale-and-translate matrix.
     */
    public float[] m_transformedPoints = new float[4];

    /**
     * Brush stroke width in image pixels, applied to mPaint on every onDraw.
     */
    int value = 15;

    /**
     * Cursor size: the brush width multiplied by the accumulated pinch scale.
     */
    int circleValue = 15;

    ShapeDrawable mBrush;
    RadialGradient radialGradient;

    boolean add = false;
    Context context;
    private Path mPath;

    float touchStartX, touchStartY;


    PointF eraseCirclePnt, touchCirclePnt;

    float oldDistSpac = 1f;
    PointF oldDist = new PointF();
    Matrix matrixZoom = new Matrix();
    Matrix savedMatrix = new Matrix();
    PointF mid = new PointF();
    boolean turn = false, finish = false;

    /**
     * scaleValue is the product of all finished pinch ratios, and pastScaleValue is the ratio of
     * the pinch in progress.
     */
    float scaleValue = 1f;
    float pastScaleValue = 1f;
    int progress = value;

    private Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint midPoint;


    private int paintColor = 0xFFFF0000, paintAlpha = 255;

    private float density;

    /**
     * Pointer-mode offset in view pixels, density times diff; it stays 0 in touch mode.
     */
    private float pixels;
    float diff = 0;
    boolean move = false;
    private float firstX = 0, firstY = 0;

    private float mX = 0, mY = 0;
    /**
     * undoArray and undoErase are index-aligned, and the same holds for redoArray and redoErase,
     * so entry i of one always pairs with entry i of the other.
     */
    ArrayList<PaintModel> undoArray = new ArrayList<>();
    ArrayList<PaintModel> redoArray = new ArrayList<>();

    ArrayList<ArrayList<PointF>> array = new ArrayList<>();
    ArrayList<PointF> pointArray;


    public ArrayList<ArrayList<PointF>> superPoints = new ArrayList<>();
    public ArrayList<ArrayList<PointF>> redoSuperPoints = new ArrayList<>();
    public ArrayList<Path> redoPathlist = new ArrayList<>();
    public ArrayList<Path> paths = new ArrayList<>();
    Path toAdd;
    /**
     * strokeBase is the mask as it stood when the current stroke began; originalMask is the mask
     * before any stroke, which Undo replays from.
     */
    private Bitmap strokeBase, originalMask;
    private ArrayList<Boolean> undoErase = new ArrayList<>(), redoErase = new ArrayList<>();
    boolean visiblePath = false;

    private static final float TOUCH_TOLERANCE = 4;
    public boolean isDraw = false;
    public boolean isErase = true;
    private int dx = 100, dy = 100, px = 100, py = 100;
    private float mfactor = 2.0f;
    private static final long MIN_ERASE_INTERVAL = 1000;
    private long lastEraseTimestamp = 0;
    boolean ismultiTouch;

    /**
     * Static, so the most recently built or drawn view's output replaces that of any other
     * instance.
     */
    public static Bitmap result;
    /**
     * The editable alpha mask; mCanvas draws into it.
     */
    Bitmap masked;

    private static final float LOUPE_RADIUS_DP = 50;
    int mLoupeRadius;


    public DrawView(Context c) {
        super(c);
        setOnTouchListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // 50 dp converted to pixels for the current screen density.
        mLoupeRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                LOUPE_RADIUS_DP, getResources().getDisplayMetrics());
        // Scales the composited drawable to the size of BitmapWork.finalfore, so finalfore must be
        // non-null before this view is created.
        masked = Bitmap.createScaledBitmap(effect(BitmapFactory.decodeResource(c.getResources(), R.drawable.capture), BitmapWork.finalfore),
                BitmapWork.finalfore.getWidth(), BitmapWork.finalfore.getHeight(), true);
        // result starts as a mutable, fully transparent bitmap of the mask's size; with every
        // pixel at alpha 0, the opacity pass leaves it transparent.
        result = masked.copy(Bitmap.Config.ARGB_8888, true);
        result.eraseColor(Color.TRANSPARENT);

        result = adjustOpacity(result, 200);


        // Every stroke, undo and redo drawn through mCanvas lands directly in masked.
        mCanvas = new Canvas(masked);


        setOnTouchListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context = c;
        eraseCirclePnt = new PointF();
        touchCirclePnt = new PointF();

        // circle paint
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);

        path = new Path();
        mPath = new Path();
        DrawBitmapPaint = new Paint(Paint.DITHER_FLAG);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mPaint.setColor(Color.BLACK); //drawing mask black color

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);


        mPaint.setStrokeWidth(value);

        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeWidth(3f);
        setScaleType(ScaleType.FIT_CENTER);
        visiblepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        visiblepaint.setStrokeWidth(value);
        visiblepaint.setStyle(Paint.Style.STROKE);
        visiblepaint.setStrokeJoin(Paint.Join.ROUND);
        visiblepaint.setStrokeCap(Paint.Cap.ROUND);

        mLupeBorderPaint = new Paint();
        mLupeBorderPaint.setStyle(Paint.Style.STROKE);
        mLupeBorderPaint.setColor(Color.YELLOW);
        mLupeBorderPaint.setAlpha(180);

        midPoint = new Paint();
        midPoint.setStyle(Paint.Style.FILL);
        midPoint.setColor(Color.RED);
        midPoint.setAlpha(255);


    }

    Bitmap defaultPathBitmap;
    Canvas defaultPathCanvas;

    public DrawView(Context c, AttributeSet attrs) {
        super(c, attrs);

        setOnTouchListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);

        mLoupeRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                LOUPE_RADIUS_DP, getResources().getDisplayMetrics());
        // Builds the same mask and result as the one-argument constructor; this one also gives the
        // frame paint a white colour and the visible-path paint an alpha of 100.
        masked = Bitmap.createScaledBitmap(effect(BitmapFactory.decodeResource(c.getResources(), R.drawable.capture), BitmapWork.finalfore),
                BitmapWork.finalfore.getWidth(), BitmapWork.finalfore.getHeight(), true);
        result = masked.copy(Bitmap.Config.ARGB_8888, true);
        result.eraseColor(Color.TRANSPARENT);
       result = adjustOpacity(result, 200);

        mCanvas = new Canvas(masked);


        setOnTouchListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.context = c;
        eraseCirclePnt = new PointF();
        touchCirclePnt = new PointF();

        // circle paint
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);

        path = new Path();
        mPath = new Path();
        DrawBitmapPaint = new Paint(Paint.DITHER_FLAG);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);


        mPaint.setStrokeWidth(value);

        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);

        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeWidth(4f);
        setScaleType(ScaleType.FIT_CENTER);
        visiblepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        visiblepaint.setStrokeWidth(value);
        visiblepaint.setStyle(Paint.Style.STROKE);
        visiblepaint.setStrokeJoin(Paint.Join.ROUND);
        visiblepaint.setStrokeCap(Paint.Cap.ROUND);
        visiblepaint.setAlpha(100);

        mLupeBorderPaint = new Paint();
        mLupeBorderPaint.setStyle(Paint.Style.STROKE);
        mLupeBorderPaint.setColor(Color.YELLOW);
        mLupeBorderPaint.setAlpha(127);

        midPoint = new Paint();
        midPoint.setStyle(Paint.Style.FILL);
        midPoint.setAlpha(255);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs on the first draw only, because density then becomes nonzero; it centres the brush
        // cursor in the view.
        if (density == 0) {
            density = getResources().getDisplayMetrics().density;
            pixels = density * diff;
            touchStartX = getWidth() / 2;
            touchStartY = getHeight() / 2;

            eraseCirclePnt.x = getWidth() / 2;
            eraseCirclePnt.y = getHeight() / 2;

        }

        // Restores the brush width on every draw, because Undo and Redo leave mPaint with the last
        // replayed stroke's width.
        mPaint.setStrokeWidth(value);
        visiblepaint.setStrokeWidth(value);

        m_transformedPoints[0] = 0;
        m_transformedPoints[1] = 0;
        m_transformedPoints[2] = getWidth();
        m_transformedPoints[3] = getHeight();
        // With a matrix of scale s and translation t, the corners become t and s times the size
        // plus t, which the touch mapping divides back out.
        getImageMatrix().mapPoints(m_transformedPoints);
        Canvas c1 = new Canvas(result);

        // keep only the parts of the image covered by the mask
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Needs cachedImage, so setImageBitmap must have run before this view is drawn.
        c1.drawBitmap(cachedImage, 0, 0, null);

        c1.drawBitmap(masked, 0, 0, paint1);

        if (result != null) {
            // The composite is drawn with the same matrix as the ImageView, so the mask follows
            // pans and zooms.
            canvas.drawBitmap(result, getImageMatrix(), null);

            canvas.drawRect(mY, 0, mY, 0, DrawBitmapPaint);

            // The cursor is skipped while its centre has an x or y of 0, which is the case until
            // the first-draw block has centred it.
            if (ishowcircle && eraseCirclePnt.x != 0 && eraseCirclePnt.y != 0) {


                if (ishowcircle && drawCircle) {
                    circlePaint.setColor(Color.WHITE);
                    circlePaint.setAlpha(circleAlpha);
                    circlePaint.setMaskFilter(new BlurMaskFilter(circlehardness, BlurMaskFilter.Blur.NORMAL));
                    // Integer halving first: a circleValue of 15 gives 7 times 2 plus 10, a radius
                    // of 24.
                    canvas.drawCircle(eraseCirclePnt.x, eraseCirclePnt.y, (circleValue / 2) * 2 + 10, circlePaint);
                    // In pointer mode a handle is drawn: a white 18-pixel circle under a red
                    // filled 15-pixel dot.
                    if (!clickTouch) {
                        canvas.drawCircle(touchCirclePnt.x, touchCirclePnt.y, 18, circlePaint);
                        circlePaint.setColor(Color.RED);
                        circlePaint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle(touchCirclePnt.x, touchCirclePnt.y, 15, circlePaint);
                    }
                }
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {


        // Switches to MATRIX so that setImageMatrix during a pinch takes effect; setImageBitmap
        // and Undo paths elsewhere return to FIT_CENTER.
        setScaleType(ImageView.ScaleType.MATRIX);
        matrixZoom.set(getImageMatrix());
        mainX = ev.getX();
        mainY = ev.getY();

        // map the touch point from view coordinates into image coordinates
        if (!clickTouch) {
            // The division inverts the image matrix; for a scale of 2 and a translation of 10, a
            // touch at x=30 maps to (30-10)/2 = 10 in image pixels.
            magnifyX = ((mainX - pixels / 2) - m_transformedPoints[0]) / (m_transformedPoints[2] - m_transformedPoints[0]) * getWidth();
            magnifyY = ((mainY - pixels) - m_transformedPoints[1]) / (m_transformedPoints[3] - m_transformedPoints[1]) * getHeight();
        } else if (clickTouch) {
            magnifyX = (mainX - m_transformedPoints[0]) / (m_transformedPoints[2] - m_transformedPoints[0]) * getWidth();
            magnifyY = (mainY - m_transformedPoints[1]) / (m_transformedPoints[3] - m_transformedPoints[1]) * getHeight();
        }

        // The stroke point always subtracts the pointer offset, half of pixels on x and all of it
        // on y; in touch mode pixels is 0.
        float x = ((ev.getX() - pixels / 2) - m_transformedPoints[0]) / (m_transformedPoints[2] - m_transformedPoints[0]) * getWidth();
        float y = ((ev.getY() - pixels) - m_transformedPoints[1]) / (m_transformedPoints[3] - m_transformedPoints[1]) * getHeight();


        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                ishowcircle = false;
                ismultiTouch = false;
                magnifyShow = true;
                mPaint.setAlpha(paintAlpha);

                // A 140-pixel square around the handle; in pointer mode, strokes start only when
                // the finger lands inside it.
                Rect rect_c = new Rect((int) touchCirclePnt.x - 70, (int) touchCirclePnt.y - 70, (int) touchCirclePnt.x + 70, (int) touchCirclePnt.y + 70);
                // In touch mode any press starts a drawable stroke; otherwise only a press on the
                // handle does.
                if (rect_c.contains((int) ev.getX(), (int) ev.getY()) || clickTouch) {
                    move = true;

                    pointArray = new ArrayList<>();

                    touch_start(x, y);
                } else {

                    // A press off the handle still resets the path, but move stays false, so
                    // ACTION_MOVE will not extend it.
                    firstX = ev.getX();
                    firstY = ev.getY();
                    pointArray = new ArrayList<>();


                    touch_start(x, y);

                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // two-finger pan and zoom
                if (turn) {
                    // Each move rebuilds from savedMatrix, so the translate and scale are measured
                    // from where the pinch began and do not compound across events.
                    if (finish && isSecondFingerTouched) {
                        matrixZoom.set(savedMatrix);
                        PointF mid1 = new PointF();
                        midPoint(mid1, ev);
                        matrixZoom.postTranslate(mid1.x - oldDist.x, mid1.y - oldDist.y);

                        float newDist = spacing(ev);
                        // Skips the scale and the matrix update when the fingers are within 5
                        // pixels, which keeps the ratio away from near-zero distances.
                        if (newDist > 5f) {
                            pastScaleValue = newDist / oldDistSpac;
                            matrixZoom.postScale(pastScaleValue, pastScaleValue, mid.x, mid.y);
                            setImageMatrix(matrixZoom);
                            invalidate();
                        }

                    }
                }
                // Drawing is blocked for the rest of the gesture once a second finger has landed,
                // because turn stays true until ACTION_UP.
                if (!turn) {
                    if (move) {
                        add = true;
                        touch_move(x, y);
                        invalidate();
                    }
                }


                break;
            case MotionEvent.ACTION_UP:
                // Ends the gesture; the stroke has already been committed segment by segment in
                // touch_up.
                magnifyShow = false;

                ishowcircle = false;
                add = false;
                turn = false;
                move = false;
                invalidate();

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isSecondFingerTouched = true;
                ismultiTouch = true;
                magnifyShow = false;
                ishowcircle = false;
                finish = true;
                turn = true;
                // The pinch baseline is taken only when the fingers are more than 10 pixels apart.
                if (ev.getPointerCount() >= 2) {
                    oldDistSpac = spacing(ev);
                    if (oldDistSpac > 10) {
                        midPoint(oldDist, ev);
                        midPoint(mid, ev);
                        savedMatrix.set(matrixZoom);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                ishowcircle = false;
                magnifyShow = false;
                finish = false;
                // Folds the finished pinch into the running scale: a 15-pixel brush after a 2x
                // pinch gives a 30-pixel cursor.
                scaleValue = scaleValue * (pastScaleValue);
                pastScaleValue = 1f;
                circleValue = (int) (progress * scaleValue);
                invalidate();
                break;
        }
        // Consumes every event, so the ImageView's own touch handling never runs.
        return true;
    }


    private void touch_start(float x, float y) {
        if (mPath == null) {
            mPath = new Path();
        }
        // mPath is reset on every press, while toAdd is a fresh object, so paths stored in
        // undoArray are never mutated by later strokes.
        mPath.reset();
        // The snapshot taken before the stroke lets touch_up redraw the whole path each segment
        // without stacking alpha where the stroke crosses itself.
        strokeBase = masked.copy(Bitmap.Config.ARGB_8888, false);
        toAdd = new Path();
        mPath.moveTo(x, y);
        toAdd.moveTo(x, y);

        mX = x;
        mY = y;
        pointArray.add(new PointF(x, y));


    }

    private void touch_move(float x, float y) {
        // Movements under 4 image pixels on both axes are ignored, which limits segment count and
        // jitter.
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Uses the last point as the control and the midpoint as the end; moving from (10,10)
            // to (20,10) curves to (15,10).
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            toAdd.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);

            mX = x;
            mY = y;
            // Each accepted segment is committed to the mask right away, so the stroke shows while
            // the finger is still down.
            touch_up();
        }
    }

    private void touch_up() {
        // After a pinch the flag is still set, so the first segment of the next stroke skips this
        // block; the path keeps that segment, and the next segment draws it.
        if (!isSecondFingerTouched) {
            mPath.lineTo(mX, mY);
            toAdd.lineTo(mX, mY);


            pointArray.add(new PointF(mX, mY));
            // add is set on every ACTION_MOVE, but only one undo entry is pushed per stroke.
            // It holds the toAdd Path, which keeps growing until the next
            // touch_start. The stored width is value.
            if (add && (undoArray.isEmpty() || undoArray.get(undoArray.size() - 1).getPath() != toAdd)) {
                undoArray.add(new PaintModel(toAdd, value, paintAlpha));
                undoErase.add(isErase);
                array.add(pointArray);
                paths.add(mPath);
                superPoints.add(pointArray);

            }

            // erasing cuts the stroke out of the mask, drawing adds it back
            masked.eraseColor(Color.TRANSPARENT);
            // Starting from the pre-stroke snapshot and drawing the full path each time keeps
            // overlapping, semi-transparent or blurred strokes from darkening.
            mCanvas.drawBitmap(strokeBase, 0, 0, null);
            if (isErase) {
                // DST_OUT removes mask alpha under the stroke, and a null xfermode paints it back.
                // The mode of each stroke is stored for Undo and Redo.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                mCanvas.drawPath(mPath, mPaint);
            } else {
                mPaint.setXfermode(null);
                mCanvas.drawPath(mPath, mPaint);
            }
            // Any new stroke discards the redo history, so Redo can only replay strokes that were
            // undone from the current end.
            if (redoPathlist.size() > 0) {
                redoPathlist.clear();
            }
            redoArray.clear();
            redoErase.clear();
        }

        // Cleared even when drawing was skipped.
        isSecondFingerTouched = false;
        visiblePath = false;

    }


    /**
     * Averages the first two pointers; only valid when at least two pointers are down.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }


    /**
     * Euclidean distance of the first two pointers; fingers at (0,0) and (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    boolean isSecondFingerTouched = false;


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        // The parameter shadows the field; a seek value of 37 becomes 29 and 100 becomes 80 after
        // truncation.
        progress = (int) (progress / 1.25);
        value = progress;
        this.progress = value;
        circleValue = (int) (value * scaleValue);

        ishowcircle = true;
        invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Hides the size preview once the user lets go of the seek bar.
        ishowcircle = false;
        invalidate();
    }

    /**
     * Returns the scaled cursor size, not the stroke width.
     */
    public int circlesize() {
        return circleValue;
    }

    public Path path;
    private Paint circlePaint;
    Paint visiblepaint;

    class ImageCompressionAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }


    @Override
    public void setImageBitmap(Bitmap bmp) {
        // The ImageView gets a blank bitmap of the same size, so its matrix fits the photo while
        // the visible pixels come only from result in onDraw.
        super.setImageBitmap(Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig()));
        // A mutable copy, so the caller's bitmap is not held by this view.
        cachedImage = bmp.copy(bmp.getConfig(), true);
        magnifyBitmap = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas = new Canvas(magnifyBitmap);

        magnifyBitmap2 = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas2 = new Canvas(magnifyBitmap2);

        defaultPathBitmap = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        defaultPathCanvas = new Canvas(defaultPathBitmap);

        // Rebuilds the mask at the photo's size so mask and photo line up pixel for pixel; earlier
        // strokes are dropped with the old mask.
        masked = Bitmap.createScaledBitmap(effect(BitmapFactory.decodeResource(context.getResources(), R.drawable.capture), BitmapWork.finalfore),
                cachedImage.getWidth(), cachedImage.getHeight(), true);
        result = masked.copy(Bitmap.Config.ARGB_8888, true);
        result.eraseColor(Color.TRANSPARENT);

        mCanvas = new Canvas(masked);
        // Immutable baseline used by Undo; replacing the image replaces it too.
        originalMask = masked.copy(Bitmap.Config.ARGB_8888, false);
        setScaleType(ScaleType.FIT_CENTER);

        invalidate();
    }

    Bitmap magnifyBitmap;
    Bitmap magnifyBitmap2;


    /**
     * Unlike the seek bar path, the size is used as given and the cursor preview is not switched
     * on.
     */
    public void setSize(int size) {
        value = size;
        progress = value;
        circleValue = (int) (value * scaleValue);
        invalidate();
    }

    /**
     * Undoing with an empty stack only redraws.
     */
    public void Undo() {

        if (!undoArray.isEmpty()) {
            // Rebuilds the mask from the original mask, then replays every stored stroke except
            // the last, each with its own mode, alpha and width.
            masked.eraseColor(Color.TRANSPARENT);
            mCanvas.drawBitmap(originalMask, 0, 0, null);
            // redraw every stroke except the last one
            for (int i = 0; i < undoArray.size() - 1; i++) {
                // Leaves mPaint with the last replayed stroke's alpha and width; the next
                // ACTION_DOWN and onDraw put back the current settings.
                mPaint.setXfermode(undoErase.get(i) ? new PorterDuffXfermode(PorterDuff.Mode.DST_OUT) : null);
                mPaint.setAlpha(undoArray.get(i).getAlpha());
                mPaint.setStrokeWidth(undoArray.get(i).getWidth());
                mCanvas.drawPath(undoArray.get(i).getPath(), mPaint);
            }
            // The removed stroke moves to the redo stack together with its erase flag, keeping
            // both pairs aligned.
            redoArray.add(undoArray.remove(undoArray.size() - 1));
            redoErase.add(undoErase.remove(undoErase.size() - 1));

        }

        invalidate();
    }

    /**
     * Draws the redone stroke on top of the current mask; this matches a full replay because redo
     * entries are cleared whenever a new stroke begins.
     */
    public void Redo() {
        if (!redoArray.isEmpty()) {


            mPaint.setXfermode(redoErase.get(redoErase.size() - 1) ? new PorterDuffXfermode(PorterDuff.Mode.DST_OUT) : null);
            mPaint.setAlpha(redoArray.get(redoArray.size() - 1).getAlpha());
            mPaint.setStrokeWidth(redoArray.get(redoArray.size() - 1).getWidth());
            mCanvas.drawPath(redoArray.get(redoArray.size() - 1).getPath(), mPaint);

            undoArray.add(redoArray.remove(redoArray.size() - 1));
            undoErase.add(redoErase.remove(redoErase.size() - 1));

        }
        invalidate();
    }

    /**
     * Since density becomes nonzero here, onDraw's first-draw block no longer runs; if this is
     * called before the first draw, the cursor stays at (0,0) and is not drawn.
     */
    public void callPointerOption(int dif) {

        clickTouch = false;

        density = 0;
        diff = dif;
        density = getResources().getDisplayMetrics().density;
        pixels = density * diff;
        // The handle sits below and right of the brush; with dif 40 and density 2, pixels is 80,
        // so it is 40 right and 80 below.
        touchCirclePnt.x = eraseCirclePnt.x + pixels / 2;
        touchCirclePnt.y = eraseCirclePnt.y + pixels;
        invalidate();

    }


    public void callTouchOption() {

        // diff 0 makes pixels 0, so the brush is placed exactly under the finger and the handle
        // coincides with the cursor.
        clickTouch = true;
        density = 0;
        diff = 0;
        density = getResources().getDisplayMetrics().density;
        pixels = density * diff;
        touchCirclePnt.x = eraseCirclePnt.x + pixels / 2;
        touchCirclePnt.y = eraseCirclePnt.y + pixels;


        invalidate();
    }


    /**
     * Converts 0 to 255 into a percent; 200 gives round(78.43), which is 78.
     */
    public int getPaintAlpha() {
        return Math.round((float) paintAlpha / 255 * 100);
    }

    public void setPaintAlpha(int newAlpha) {

        // Converts a percent into 0 to 255; 50 gives round(127.5), which is 128, and it takes
        // effect on the current stroke paint.
        paintAlpha = Math.round((float) newAlpha / 100 * 255);
        Log.e("PAINR", "PAINTVALUE" + paintAlpha);
        mPaint.setAlpha(paintAlpha);
    }


    public void SetCircleAlpha(int newAlpha) {

        ishowcircle = true;

        // Uses the same percent conversion as setPaintAlpha and shows the cursor so the change is
        // visible.
        circleAlpha = Math.round((float) newAlpha / 100 * 255);
        invalidate();
    }


    public void setHArdness(int hardness) {

        // Inverts the scale so a higher hardness gives a smaller blur radius; 100 maps to 1 rather
        // than 0, because BlurMaskFilter needs a positive radius, and 30 maps to 70.
        if (hardness == 100) {
            hardness = 1;
        } else
            hardness = 100 - hardness;


        // Applies to strokes drawn afterwards and to strokes replayed by Undo, since the filter is
        // not stored per stroke.
        mPaint.setMaskFilter(new BlurMaskFilter(hardness, BlurMaskFilter.Blur.NORMAL));
    }

    public void setCirclaHardness(int hardness) {

        if (hardness == 100) {
            hardness = 1;
        } else
            hardness = 100 - hardness;


        // Same mapping as setHArdness, but only for the cursor drawn in onDraw.
        circlehardness = hardness;
        invalidate();
    }

    public void setCircleVisible(boolean isVisible) {

        ishowcircle = isVisible;

        invalidate();

    }


    private Bitmap adjustOpacity(Bitmap bitmap, int opacity) {
        // Returns the same object when it is already mutable, so the caller's bitmap may be
        // changed in place.
        Bitmap mutableBitmap = bitmap.isMutable()
                ? bitmap
                : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        // Alpha-only colour with black RGB; with DST_IN, every pixel's alpha is scaled by
        // opacity/255, so 200 brings full alpha down to about 200.
        int colour = (opacity & 0xFF) << 24;
        canvas.drawColor(colour, PorterDuff.Mode.DST_IN);
        return mutableBitmap;
    }


    private Bitmap effect(Bitmap src, Bitmap mask) {

        // Scales src to the mask's size so the three draws below line up pixel for pixel.
        src = Bitmap.createScaledBitmap(src, mask.getWidth(), mask.getHeight(), true);

        // use xfermode to draw on destination
        Bitmap leftBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas leftCanvas = new Canvas(leftBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // src is drawn first and mask over it; the DST_IN pass then keeps that combination only
        // where src has alpha.
        leftCanvas.drawBitmap(src, 0, 0, null);
        leftCanvas.drawBitmap(mask, 0, 0, null);

        leftCanvas.drawBitmap(src, 0, 0, paint);
        paint.setXfermode(null);
        return leftBitmap;
    }


}
