/*
 * An image eraser view. The picture sits unchanged in cachedImage, and an alpha mask sits in
 * masked, which starts fully black. Each onDraw composites the two with DST_IN into the static
 * result bitmap and draws it through the image matrix, so areas cleared from the mask vanish from
 * the output. One-finger touches are mapped from view to bitmap coordinates using corners recorded
 * in the last onDraw, built into a smoothed path, and cleared into the mask at finger-down and
 * lift; a translucent red overlay and a 1.5x magnifier in the top-left corner show the stroke
 * meanwhile. Two fingers pan and zoom the image matrix instead, and seek bars or public setters
 * change brush size and an optional finger-to-eraser offset. setImageBitmap must run before
 * touches, because the magnifier and overlay bitmaps are created only there.
 */
package com.rallabex.photoframe.poster.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.rallabex.photoframe.R;

import java.util.ArrayList;

/**
 * Implements both listeners so the view can handle its own touches and the brush size and
 * pointer-offset seek bar changes.
 */
@SuppressLint("ClickableViewAccessibility")
public class DrawView extends ImageView implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {	

    /**
     * Transparent overlay the size of the image, redrawn with the live stroke each frame; created
     * only in setImageBitmap.
     */
    Bitmap defaultPathBitmap;
    float touchStartY;
    float touchStartX;
    /**
     * Current touch point in bitmap coordinates, used as the centre of the magnifier.
     */
    float magnifyX;
    float magnifyY;
    private Paint circlePaint;
    Path toAdd;
    private Canvas mCanvas;
    private Path mPath;
    private Paint DrawBitmapPaint;
    Canvas defaultPathCanvas;
    /**
     * magnifyBitmap holds the composite that the magnifier samples; magnifyBitmap2 holds the
     * 240-pixel square that is drawn on screen.
     */
    Bitmap magnifyBitmap;
    Bitmap magnifyBitmap2;
    Canvas magnifyCanvas;
    Canvas magnifyCanvas2;
    Paint magnifyPaint = new Paint();
    Matrix magnifyShaderMatrix = new Matrix();
    /**
     * Both points are in view coordinates. eraseCirclePnt marks where erasing happens, and
     * touchCirclePnt is the handle dragged in pointer mode, sitting pixels/2 to the right and
     * pixels below it.
     */
    PointF eraseCirclePnt, touchCirclePnt;
    Context context;
    /**
     * Minimum movement on either axis, in bitmap pixels, before touch_move extends the path.
     */
    private static final float TOUCH_TOLERANCE = 4f;
    /**
     * Zero means not yet initialised; the first onDraw then fills it in and places the circles.
     */
    private float density;
    /**
     * Pointer offset in screen pixels, always diff times density.
     */
    private float pixels;
    private Bitmap DrawBitmap;

    boolean magnifyShow = false;
    /**
     * True erases directly under the finger; false is pointer mode with a separate handle.
     */
    boolean clickTouch = true;
    /**
     * Images under the image matrix of the view corners (0, 0) and (width, height), stored as x0,
     * y0, x1, y1; refreshed every onDraw and read by onTouch.
     */
    public float[] m_transformedPoints = new float[4];

    private Paint rectPaint;
    /**
     * value is the brush size in bitmap pixels, and the stroke width is value + 10; circleValue is
     * the on-screen circle size, progress times scaleValue.
     */
    int value = 30, circleValue = 30;


    /**
     * Set once the current stroke has moved; strokes without it are not recorded for Undo.
     */
    boolean add = false;

    /**
     * Distance between the two fingers when the pinch started.
     */
    float oldDistSpac = 1f;

    PointF oldDist = new PointF();

    Matrix matrixZoom = new Matrix();
    Matrix savedMatrix = new Matrix();// Save the original zoom matrix
    PointF mid = new PointF();
    /**
     * turn blocks one-finger erasing until every finger is up, while finish allows zooming only
     * while the second finger is down.
     */
    boolean turn = false, finish = false;
    /**
     * scaleValue is the product of all finished pinch factors; pastScaleValue is the factor from
     * the latest pinch move.
     */
    float scaleValue = 1f, pastScaleValue = 1f;
    int progress = value;

    private Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    float diff = 0f;
    float[] matrixValues = new float[9];


    /**
     * Set when the current touch erases rather than only moving the pointer.
     */
    boolean move = false;
    ArrayList<PointF> pointArray;

    /**
     * Recorded strokes in order, which Undo replays.
     */
    ArrayList<PaintModel> undoArray = new ArrayList<>();
    /**
     * Point lists of recorded strokes, parallel to undoArray; each holds only the start and end
     * points.
     */
    ArrayList<ArrayList<PointF>> array = new ArrayList<>();
    private Paint mPaint;
    Paint visiblepaint;

    boolean visiblePath = false;

    /**
     * Alpha mask the size of the image: opaque where the image is kept, cleared where strokes
     * erase.
     */
    Bitmap masked;

    /**
     * Shows the capture drawable as background and gives ImageView a blank bitmap the size of
     * BitmapWork.takeBitmap, so the image matrix is sized without the view painting any picture
     * itself. It then prepares an all-black mask and a transparent result. It calls
     * super.setImageBitmap rather than the override, so the magnifier and overlay bitmaps stay
     * null until setImageBitmap is called.
     */
    public DrawView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);

        setBackgroundDrawable(
                new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.capture)));

        // set the touch listener
        setOnTouchListener(this);

        // request focus so key events come to us
        setFocusable(true);
        setFocusableInTouchMode(true);

        Bitmap dummyBit = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(Bitmap.createBitmap(dummyBit.getWidth(),
                dummyBit.getHeight(), Bitmap.Config.ARGB_8888));

        // Create an opaque black mask to draw on
        cachedImage = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Black means alpha 255 in every pixel, so the DST_IN composite keeps the whole image
        // until strokes clear parts of the mask.
        masked = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        masked.eraseColor(Color.BLACK);


        result = masked.copy(Bitmap.Config.ARGB_8888, true);
        result.eraseColor(Color.TRANSPARENT);
        result = adjustOpacity(result, 175);


        // All erasing and all Undo replays go through this canvas, so it has to be rebuilt
        // whenever masked is replaced, as setImageBitmap does.
        mCanvas = new Canvas(masked);

        // set the touch listener
        setOnTouchListener(this);

        // request focus so key events come to us
        setFocusable(true);
        setFocusableInTouchMode(true);


        this.context = paramContext;
        eraseCirclePnt = new PointF();
        touchCirclePnt = new PointF();

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(5);

        mPath = new Path();
        DrawBitmapPaint = new Paint(Paint.DITHER_FLAG);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(0xFF000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(value);
        // The blur filter with radius 8 softens stroke edges. The black colour matters only until
        // ACTION_DOWN switches the transfer mode to CLEAR.
        mPaint.setMaskFilter(new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL));


        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeWidth(4);

        setScaleType(ScaleType.FIT_CENTER);

        // Translucent red paint (alpha 100 of 255) for showing the stroke in progress; it is drawn
        // to the overlays but never to the mask.
        visiblepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        visiblepaint.setStrokeWidth(value);
        visiblepaint.setStyle(Paint.Style.STROKE);
        visiblepaint.setStrokeJoin(Paint.Join.ROUND);
        visiblepaint.setStrokeCap(Paint.Cap.ROUND);
        visiblepaint.setColor(Color.RED);
        visiblepaint.setAlpha(100);
    }


    /**
     * Same setup as the two-argument constructor, except the magnifier frame uses a stroke width
     * of 3 instead of 4.
     */
    public DrawView(Context paramContext) {
        super(paramContext);


        setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.capture)));
        setOnTouchListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);

        Bitmap dummyBit = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(Bitmap.createBitmap(dummyBit.getWidth(),
                dummyBit.getHeight(), Bitmap.Config.ARGB_8888));


        cachedImage = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        masked = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        masked.eraseColor(Color.BLACK);

        result = masked.copy(Bitmap.Config.ARGB_8888, true);
        result.eraseColor(Color.TRANSPARENT);
        result = adjustOpacity(result, 175);

        mCanvas = new Canvas(masked);

        // set the touch listener
        setOnTouchListener(this);

        // request focus so key events come to us
        setFocusable(true);
        setFocusableInTouchMode(true);

        this.context = paramContext;
        eraseCirclePnt = new PointF();
        touchCirclePnt = new PointF();

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(5);

        mPath = new Path();
        DrawBitmapPaint = new Paint(Paint.DITHER_FLAG);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(0xFF000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(value);
        mPaint.setMaskFilter(new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL));

        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.ROUND);
        rectPaint.setStrokeWidth(3);

        setScaleType(ScaleType.FIT_CENTER);

        visiblepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        visiblepaint.setStrokeWidth(value);
        visiblepaint.setStyle(Paint.Style.STROKE);
        visiblepaint.setStrokeJoin(Paint.Join.ROUND);
        visiblepaint.setStrokeCap(Paint.Cap.ROUND);
        visiblepaint.setColor(Color.RED);
        visiblepaint.setAlpha(100);
    }


    /**
     * Unmodified copy of the picture. The mask is applied only while compositing, so refilling the
     * mask brings erased pixels back.
     */
    Bitmap cachedImage;
    /**
     * Public and static so other code can read the erased output; it is recomposed from
     * cachedImage and masked on every onDraw.
     */
    public static Bitmap result;
    /**
     * Static switch, shared by every instance, that hides the brush circles when false.
     */
    public static boolean drawCircle = true;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The first draw is the first point where the view size is known, so both circles start at
        // the view centre. For example, a 1080x1920 view with diff 0 puts both at (540, 960).
        if (density == 0) {
            density = getResources().getDisplayMetrics().density;
            pixels = diff * density;

            touchCirclePnt.x = ((this.getWidth() / 2 + (pixels) / 2));
            touchCirclePnt.y = ((this.getHeight() / 2 + pixels));

            touchStartX = this.getWidth() / 2;
            touchStartY = this.getHeight() / 2;
            eraseCirclePnt.x = this.getWidth() / 2;
            eraseCirclePnt.y = this.getHeight() / 2;
        }

        // Reset every frame to brush size plus 10, which also overrides the per-stroke widths that
        // Undo leaves on mPaint.
        mPaint.setStrokeWidth(value + 10);
        visiblepaint.setStrokeWidth(value + 10);

        // Maps the view-sized rectangle through the image matrix. onTouch divides by these
        // corners, so touches are mapped with whatever matrix was in effect at the last draw.
        m_transformedPoints[0] = 0;
        m_transformedPoints[1] = 0;
        m_transformedPoints[2] = this.getWidth();
        m_transformedPoints[3] = this.getHeight();
        getImageMatrix().mapPoints(m_transformedPoints);

        // The image is drawn over result, then DST_IN with the mask keeps image pixels only where
        // the mask is still opaque, so cleared mask areas come out transparent.
        final Canvas tempCanvas = new Canvas(result);
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        tempCanvas.drawBitmap(cachedImage, 0, 0, null);
        tempCanvas.drawBitmap(masked, 0, 0, paint1);

        // The magnifier source gets the same composite. The captureblack drawable is then put
        // behind it with DST_OVER so erased areas show that drawable, and the red stroke goes on
        // top.
        if (magnifyShow) {
            magnifyCanvas.drawBitmap(cachedImage, 0, 0, null);
            magnifyCanvas.drawBitmap(masked, 0, 0, paint1);
            paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            magnifyCanvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.captureblack), 0, 0, paint1);
            magnifyCanvas.drawPath(mPath, visiblepaint);
            paint1.setXfermode(null);
        }

        Bitmap TheImage = result;
        if (TheImage != null) {
            canvas.drawBitmap(TheImage, getImageMatrix(), null);

            canvas.drawRect(mY, 0, mY, 0, DrawBitmapPaint);

            // The live stroke is redrawn from scratch into a cleared overlay and drawn through the
            // image matrix, so it lines up with the image when zoomed.
            if (visiblePath) {
                defaultPathBitmap.eraseColor(Color.TRANSPARENT);
                defaultPathCanvas.drawPath(mPath, visiblepaint);
                canvas.drawBitmap(defaultPathBitmap, getImageMatrix(), null);
            }


            // A circle whose x or y is exactly 0 is treated as unplaced and is skipped.
            if (eraseCirclePnt.x != 0 && eraseCirclePnt.y != 0) {
                if (drawCircle) {


                    circlePaint.setStyle(Paint.Style.STROKE);

                    circlePaint.setColor(Color.YELLOW);
                    // Radii use integer halving of circleValue. For 30, the yellow ring is 15 +
                    // (15 - 5) * 2 = 35 and the black ring is 10 + 15 * 2 = 40, so the black ring
                    // always sits 5 pixels outside.
                    canvas.drawCircle(eraseCirclePnt.x, eraseCirclePnt.y, 15 + ((((circleValue / 2) - 5)) * 2), circlePaint);
                    circlePaint.setColor(Color.BLACK);
                    canvas.drawCircle(eraseCirclePnt.x, eraseCirclePnt.y, 10 + ((((circleValue / 2)) * 2)), circlePaint);

                    // In pointer mode, a black ring of radius 18 filled with red marks the handle
                    // the finger drags, separate from the erase circles.
                    if (!clickTouch) {

                        canvas.drawCircle(touchCirclePnt.x, touchCirclePnt.y, 18, circlePaint);
                        circlePaint.setColor(Color.RED);
                        circlePaint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle(touchCirclePnt.x, touchCirclePnt.y, 15, circlePaint);

                    }
                    // Restoring black stroke here also sets how the magnifier below draws its
                    // brush circle.
                    circlePaint.setColor(Color.BLACK);
                    circlePaint.setStyle(Paint.Style.STROKE);
                }
            }
        }


        // The shader scales the composite 1.5x about the touch point, and a 240x240 square around
        // that point is painted into magnifyBitmap2. Drawing that bitmap offset by (120 -
        // magnifyX, 120 - magnifyY) puts the square at the view's top-left. For example, a touch
        // at (400, 600) paints (280, 480)-(520, 720), which lands at (0, 0)-(240, 240).
        if (magnifyShow) {
            magnifyShaderMatrix.reset();
            magnifyShaderMatrix.postScale(1.5f, 1.5f, magnifyX, magnifyY);
            magnifyPaint.setShader(new BitmapShader(magnifyBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            magnifyPaint.getShader().setLocalMatrix(magnifyShaderMatrix);
            // Cleared each frame so that squares painted at earlier touch positions don't show
            // through.
            magnifyBitmap2.eraseColor(Color.TRANSPARENT);
            magnifyCanvas2.drawRect(magnifyX - 120, magnifyY - 120, magnifyX + 120, magnifyY + 120, magnifyPaint);
            // Brush outline of radius value + 10 around the touch point; it is not scaled 1.5x
            // like the image behind it.
            magnifyCanvas2.drawCircle(magnifyX, magnifyY, value + 10, circlePaint);
            Path path = new Path();

            canvas.drawBitmap(magnifyBitmap2, (-magnifyX) + 120, (-magnifyY) + 120, null);

            path.addRect(0, 0, 240, 240, Path.Direction.CW);
            canvas.drawPath(path, rectPaint);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View paramView, MotionEvent motionEvent) {

        // Switching to MATRIX and copying the current image matrix lets pan and zoom build on what
        // is on screen.
        setScaleType(ScaleType.MATRIX);
        matrixZoom.set(getImageMatrix());

        if (clickTouch) {
            // Inverse of a scale-and-translate matrix: the touch's fraction across the mapped
            // rectangle times the view size. For example, with scale 2 and translation 10 on x, a
            // touch at 50 maps to (50 - 10) / (2w) * w = 20.
            magnifyX = ((motionEvent.getX() - m_transformedPoints[0]) / (m_transformedPoints[2] - m_transformedPoints[0])) * this.getWidth();
            magnifyY = ((motionEvent.getY() - m_transformedPoints[1]) / (m_transformedPoints[3] - m_transformedPoints[1])) * this.getHeight();
        } else if (!clickTouch) {
            // In pointer mode the erase point sits pixels/2 to the left of and pixels above the
            // finger, so that offset is removed before mapping.
            magnifyX = (((motionEvent.getX() - (pixels / 2)) - m_transformedPoints[0]) / (m_transformedPoints[2] - m_transformedPoints[0]) * this.getWidth());
            magnifyY = (((motionEvent.getY() - pixels) - m_transformedPoints[1]) / (m_transformedPoints[3] - m_transformedPoints[1])) * this.getHeight();
        }

        // x1 and y1 always subtract the offset; with pixels at 0, as callTouchOption sets, they
        // equal magnifyX and magnifyY.
        float x1 = (((motionEvent.getX() - (pixels / 2)) - m_transformedPoints[0]) / (m_transformedPoints[2] - m_transformedPoints[0])) * this.getWidth();
        float y1 = (((motionEvent.getY() - pixels) - m_transformedPoints[1]) / (m_transformedPoints[3] - m_transformedPoints[1])) * this.getHeight();

        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                magnifyShow = true;
                // Hit area for grabbing the pointer handle: 140x140 view pixels centred on
                // touchCirclePnt.
                Rect boundsRect = new Rect((int) touchCirclePnt.x - 70, (int) touchCirclePnt.y - 70,
                        (int) touchCirclePnt.x + 70, (int) touchCirclePnt.y + 70);

                // In touch mode, or when the handle is grabbed, the touch erases. move lets
                // touch_start draw into the mask and lets ACTION_MOVE extend the path.
                if (boundsRect.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || clickTouch) {
                    mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    move = true;
                    pointArray = new ArrayList<>();
                    touch_start(x1, y1);
                } else {
                    // A touch away from the handle only relocates the pointer: the erase circle
                    // jumps to the finger and the handle to the offset below and right of it. move
                    // stays false, so this path never reaches the mask.
                    mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    touchCirclePnt.x = motionEvent.getX() + (pixels / 2);
                    touchCirclePnt.y = motionEvent.getY() + pixels;


                    touchStartX = motionEvent.getX();
                    touchStartY = motionEvent.getY();
                    eraseCirclePnt.x = motionEvent.getX();
                    eraseCirclePnt.y = motionEvent.getY();

                    prevX = firstX = motionEvent.getX();
                    prevY = firstY = motionEvent.getY();
                    pointArray = new ArrayList<>();
                    touch_start(x1, y1);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each pinch move restarts from the matrix saved at ACTION_POINTER_DOWN, pans by
                // how far the finger midpoint has moved, and scales about the starting midpoint by
                // current over starting spacing. For example, fingers 200 px apart that are now
                // 300 px apart give 1.5.
                if (turn && finish) {
                    matrixZoom.set(savedMatrix);

                    PointF midPnt = new PointF();
                    midPoint(midPnt, motionEvent);

                    matrixZoom.postTranslate(midPnt.x - oldDist.x, midPnt.y - oldDist.y);

                    float newDist = spacing(motionEvent);

                    // The matrix, pan included, is applied only when the fingers are more than 5
                    // pixels apart, which avoids a near-zero scale.
                    if (newDist > 5f) {
                        pastScaleValue = newDist / oldDistSpac;

                        matrixZoom.postScale(pastScaleValue, pastScaleValue, mid.x, mid.y);

                        setImageMatrix(matrixZoom);

                        invalidate();
                    }
                }
                // one finger
                if (!turn && move) {
                    // turn stays true after a pinch until ACTION_UP, so the finger left on screen
                    // cannot erase. add tells touch_up that this stroke moved.
                    add = true;
                    // The handle follows the finger and the erase circle sits the offset up and
                    // left of it; with pixels at 0 the two coincide.
                    touchCirclePnt.x = motionEvent.getX();
                    touchCirclePnt.y = motionEvent.getY();
                    eraseCirclePnt.x = motionEvent.getX() - (pixels / 2);
                    eraseCirclePnt.y = motionEvent.getY() - pixels;

                    prevX = motionEvent.getX();
                    prevY = motionEvent.getY();
                    touch_move(x1, y1);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the last finger lets touch_up clear the full stroke into the mask, then
                // resets the gesture flags for the next touch.
                magnifyShow = false;
                touch_up();
                add = false;
                turn = false;
                move = false;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:// Have two finger touches
                magnifyShow = false;
                // Both flags enable pinch moves; turn also keeps blocking erasing after the second
                // finger lifts.
                finish = true;
                turn = true;
                oldDistSpac = spacing(motionEvent);// Calculate the distance between two fingers
                midPoint(oldDist, motionEvent);
                midPoint(mid, motionEvent);
                // Base matrix for every pinch move, so scaling is relative to the start of the
                // gesture rather than compounded per event.
                savedMatrix.set(matrixZoom);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                magnifyShow = false;
                finish = false;
                // Keeps the product of finished pinch factors so the on-screen brush circle tracks
                // the zoom. For example, brush 30 after a 2x pinch gives circleValue 60.
                scaleValue *= pastScaleValue;
                circleValue = ((int) (progress * scaleValue));
                invalidate();
                break;
        }
        return true;
    }


    /**
     * mPath is the live stroke that is shown in red and cleared into the mask. toAdd is a parallel
     * copy kept for Undo, since mPath is reset when each stroke ends. When move is set, the path
     * is drawn into the mask right away.
     */
    private void touch_start(float x, float y) {
        mPath.reset();
        toAdd = new Path();
        mPath.moveTo(x, y);
        toAdd.moveTo(x, y);
        mX = x;
        mY = y;
        pointArray.add(new PointF(x, y));
        if (move) mCanvas.drawPath(mPath, mPaint);
        visiblePath = true;
    }

    private float firstX = 0f, firstY = 0f;
    private float prevX = 0f, prevY = 0f;

    /**
     * Points within 4 pixels of the last accepted point on both axes are dropped. Otherwise the
     * curve ends at the midpoint of the old and new points, with the old point as control, which
     * smooths corners; for example, last (10, 10) and touch (20, 10) give a curve ending at (15,
     * 10). Nothing reaches the mask here; until touch_up the stroke shows only in the red overlay.
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            toAdd.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;

        }

    }

    /**
     * The final lineTo covers the gap from the last curve midpoint to the last accepted point. The
     * stroke is recorded for Undo only if it moved, with the width value + 10 current at lift. The
     * mask is cleared along the whole path only when the touch began as an erasing one.
     */
    private void touch_up() {
        mPath.lineTo(mX, mY);
        toAdd.lineTo(mX, mY);
        pointArray.add(new PointF(mX, mY));
        if (add) {
            undoArray.add(new PaintModel(toAdd, value + 10, 255));
            array.add(pointArray);
        }
        if (move) mCanvas.drawPath(mPath, mPaint);
        mPath.reset();
        visiblePath = false;
    }

    /**
     * Last accepted stroke point in bitmap coordinates; touch_move measures the tolerance from it.
     */
    private float mX, mY;

    /**
     * Averages the first two pointers, so the event must carry at least two, as pinch events do.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Straight-line distance between the first two pointers in view pixels; for example, (0, 0)
     * and (300, 400) give 500.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * The pointer-offset bar sets diff, converts it with display density (40 at density 2.5 gives
     * 100 pixels) and moves the handle relative to the erase circle. Any other bar sets the brush
     * size, with the displayed circle scaled by the current zoom.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (seekBar.getId() == R.id.seekBar_pointerOffset) {
            density = 0;
            diff = progress;
            density = getResources().getDisplayMetrics().density;
            pixels = diff * density;
            touchCirclePnt.x = ((eraseCirclePnt.x + (pixels) / 2));
            touchCirclePnt.y = ((eraseCirclePnt.y + pixels));
        } else {
            value = progress;
            this.progress = progress;
            circleValue = ((int) (progress * scaleValue));
        }

        invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Rebuilds every working bitmap at the new image's size: the source copy, magnifier source and
     * output, path overlay, an all-black mask with its canvas, and a transparent result. ImageView
     * itself receives only a blank bitmap of the same size and config, so the picture is visible
     * only through result. The scale type returns to FIT_CENTER.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig()));

        cachedImage = bm.copy(bm.getConfig(), true);
        magnifyBitmap = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas = new Canvas(magnifyBitmap);


        magnifyBitmap2 = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        magnifyCanvas2 = new Canvas(magnifyBitmap2);

        defaultPathBitmap = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        defaultPathCanvas = new Canvas(defaultPathBitmap);


        masked = Bitmap.createBitmap(cachedImage.getWidth(), cachedImage.getHeight(), Bitmap.Config.ARGB_8888);
        masked.eraseColor(Color.BLACK);

        result = masked.copy(Bitmap.Config.ARGB_8888, true);
        result.eraseColor(Color.TRANSPARENT);
        mCanvas = new Canvas(masked);


        setScaleType(ScaleType.FIT_CENTER);

        invalidate();
    }

    /**
     * Same effect as the brush size seek bar: value drives the stroke width (plus 10), and
     * circleValue drives the on-screen circle scaled by zoom.
     */
    public void setSize(int value) {
        this.value = value;
        this.progress = value;
        circleValue = ((int) (progress * scaleValue));
        invalidate();
    }

    /**
     * Rebuilds the mask rather than reversing one stroke. It refills the mask black, replays every
     * recorded stroke except the last, then drops the last; with three recorded strokes, the first
     * two are replayed. Replays rely on mPaint still holding the CLEAR mode set on an earlier
     * ACTION_DOWN, and use each stroke's stored width.
     */
    public void Undo() {
        if (!undoArray.isEmpty()) {
            masked.eraseColor(Color.BLACK);
            for (int i = 0; i < undoArray.size() - 1; i++) {
                mPaint.setStrokeWidth(undoArray.get(i).getWidth());
                mCanvas.drawPath(undoArray.get(i).getPath(), mPaint);
            }
            undoArray.remove(undoArray.size() - 1);
        }
        invalidate();
    }

    /**
     * DST_IN with a colour whose alpha is opacity keeps each pixel's colour and multiplies its
     * alpha by opacity/255; for example, 175 turns an opaque pixel's alpha of 255 into 175. Only
     * the low 8 bits of opacity count. A mutable input is changed in place, while an immutable one
     * is copied first.
     */
    private Bitmap adjustOpacity(Bitmap bitmap, int opacity) {
        Bitmap mutableBitmap = bitmap.isMutable()
                ? bitmap
                : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        int colour = (opacity & 0xFF) << 24;
        canvas.drawColor(colour, PorterDuff.Mode.DST_IN);
        return mutableBitmap;
    }

    /**
     * Switches to pointer mode with pixels = diffVal times density, placing the handle pixels/2 to
     * the right of and pixels below the erase circle; diffVal 50 at density 2 gives 50 right and
     * 100 down. Since density is set again at once, onDraw's first-draw placement does not rerun.
     */
    public void callPointerOption(int diffVal) {
        clickTouch = false;
        density = 0;
        diff = diffVal;
        density = getResources().getDisplayMetrics().density;
        pixels = diff * density;
        touchCirclePnt.x = ((eraseCirclePnt.x + (pixels) / 2));
        touchCirclePnt.y = ((eraseCirclePnt.y + pixels));
        invalidate();
    }

    /**
     * Returns to touch mode with pixels at 0, so the handle coincides with the erase circle and
     * touches erase directly under the finger.
     */
    public void callTouchOption() {
        clickTouch = true;
        density = 0;
        diff = 0;
        density = getResources().getDisplayMetrics().density;
        pixels = diff * density;
        touchCirclePnt.x = ((eraseCirclePnt.x + (pixels) / 2));
        touchCirclePnt.y = ((eraseCirclePnt.y + pixels));
        invalidate();
    }
}
