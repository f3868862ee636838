/*
 * Draws a layered collage view and routes touch input to either freehand strokes or image
 * manipulation. The view holds a list of movable PathObjectImg items (some flagged as stickers),
 * an optional base bitmap with texture and frame overlays, tappable middle buttons, and finished
 * freehand paths. onDraw paints in layers: a texture fallback when there is no base bitmap, then
 * non-sticker images, then the base bitmap with its overlays and buttons, then stickers and
 * strokes. When freehand mode is off, touches go to a button hit test and then to MultiTouchPath,
 * which calls back into the CommonListener methods here to find, select, read and move the image
 * under the finger. The letterbox margins in gapRect are written by onDraw and read by mapPoints,
 * and the loadImages variants act on the last item, so init must come before them.
 */
package com.custom.frame.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.custom.frame.ConstantData;

import java.util.ArrayList;

public class CustomPathImageView extends View implements MultiTouchPath.CommonListener {

    /**
     * Base picture. When it is non-null, onDraw fits it inside the view and clips everything drawn
     * after it to that area.
     */
    private Bitmap mbitmap;

    /**
     * Destination rectangle of the base bitmap, rebuilt on every onDraw that has a base bitmap.
     */
    private Rect dest;
    private Bitmap textureBitmap;
    private Bitmap mFrameBitmap;
    private TapListener mListener;
    private ClickListener mCLickListener;
    private ClickOnSelectListener sListener;
    /**
     * Draw and hit-test order: later items are drawn above earlier ones in their layer and are
     * found first by getDraggableObjectAtPoint. Elements that are not PathObjectImg stay in the
     * list but are never drawn or picked.
     */
    public ArrayList<Object> mImages = new ArrayList<Object>();
    private MultiTouchPath multiTouchController = new MultiTouchPath(this);
    private MultiTouchPath.PointInfo currTouchPoint = new MultiTouchPath.PointInfo();
    private boolean mShowDebugInfo = true;

    private static final int UI_MODE_ROTATE = 1;
    private static final int UI_MODE_ANISOTROPIC_SCALE = 2;

    /**
     * Bit flags read in getPositionAndScale; with only UI_MODE_ROTATE set, rotation is enabled and
     * a single uniform scale is used.
     */
    private int mUIMode = UI_MODE_ROTATE;

    private Paint mPaint = new Paint();
    private int position;
    private int layout;
    private float mOldX;
    private float mOldY;

    /**
     * Letterbox margins of the aspect-fit area from the most recent onDraw; mapPoints reads them,
     * so they hold zeros until the first draw.
     */
    public RectF gapRect = new RectF();

    /**
     * Buttons drawn over the base bitmap; a button whose done flag is true is neither drawn nor
     * clickable.
     */
    public ArrayList<MiddleButton> mMiddleButtons = new ArrayList<MiddleButton>();
    private Object im;

    private boolean isButtonSet = false;
    private Bitmap bg_btn;
    private Point point;
    private Context mContext;

    public Path path;
    private int drawColor = Color.WHITE;
    private int strokeWidth = 10;
    private boolean isFreHandDrawMode;
    /**
     * Parallel lists: the path at index i is drawn with the paint at index i, so onTouchUp always
     * adds to both together.
     */
    private ArrayList<Path> mDonePaths = new ArrayList<Path>();
    private ArrayList<Paint> mDonePaints = new ArrayList<Paint>();

    public CustomPathImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        consts = new ConstantData();
        // Live brush for the stroke in progress; setBrushSize and setDrawColor change it, and each
        // finished stroke keeps its own copy.
        drawPaint = new Paint();
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setStyle(Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setColor(drawColor);
        path = new Path();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    public CustomPathImageView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, so drawPaint, path and consts exist
        // whichever constructor is used.
        this(context, attrs, 0);
        mContext = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public CustomPathImageView(Context ctx) {
        this(ctx, null);
        mContext = ctx;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Add an image to be displayed
     */
    public void init(Object img) {
        // Appends to the end of the list; the loadImages variants act on the last element, so add
        // the image first.
        mImages.add(img);
    }

    /**
     * Call load method on the last PathObjectImg of the image array
     */
    public void loadImages(Context context, RectF rect, android.graphics.Path clippath) {
        Resources r = context.getResources();
        // mImages must not be empty, because the element at index l - 1 is read; a last element
        // that is not a PathObjectImg is skipped without loading.
        int l = mImages.size();

        // With no rect the plain load is used; with a rect and a clip path the three-argument
        // load; with a rect but a null clip path the two-argument load.
        if (rect == null) {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r);
            }
        } else if (clippath != null) {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r, rect, clippath);
            }
        } else {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r, rect);
            }
        }

    }

    /**
     * Same branch selection as loadImages, except that the rect-plus-clip-path case calls load2.
     */
    public void loadImages2(Context context, RectF rect, android.graphics.Path clippath) {
        Resources r = context.getResources();
        int l = mImages.size();

        if (rect == null) {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r);
            }
        } else if (clippath != null) {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load2(r, rect, clippath);
            }
        } else {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r, rect);
            }
        }

    }

    /**
     * Same branch selection as loadImages, except that the rect-plus-clip-path case calls load3.
     */
    public void loadImages3(Context context, RectF rect, android.graphics.Path clippath) {
        Resources r = context.getResources();
        int l = mImages.size();

        if (rect == null) {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r);
            }
        } else if (clippath != null) {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load3(r, rect, clippath);
            }
        } else {
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r, rect);
            }
        }

    }

    /**
     * Call load method with the given positions on a PathObjectImg of the image array
     */
    public void loadImages(Context context, boolean isbg, int[] bd) {
        Resources r = context.getResources();
        int l = mImages.size();

        // Scans for the first PathObjectImg that is a sticker or is the last element, then loads
        // the element just before it. For example, in [photo, photo, sticker] the scan stops at
        // index 2 and loads index 1; in [photo] it stops at index 0 and loads index 0.
        if (!isbg) {
            for (int i = 0; i < mImages.size(); i++) {
                if (mImages.get(i) instanceof PathObjectImg) {
                    if (((PathObjectImg) mImages.get(i))
                            .isSticker() || mImages.size() == i + 1) {
                        int c = i;
                        if (i != 0) {
                            c = i - 1;
                        }
                        ((PathObjectImg) mImages.get(c)).load(
                                r, bd);
                        // Only one element is loaded per call.
                        break;
                    }
                }
            }

        } else {
            // In the isbg case the last element is loaded instead, with the same non-empty
            // requirement.
            if (mImages.get(l - 1) instanceof PathObjectImg) {
                ((PathObjectImg) mImages.get(l - 1)).load(r, bd);
            }
        }

    }

    public void setOnTapListener(ClickOnSelectListener listener) {
        sListener = listener;
    }

    public void unloadImage() {
        int l = mImages.size();
        if (l > 0) {
            // Drops the last element, which is the most recently added or selected item; an empty
            // list is left unchanged.
            mImages.remove(l - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw the background
        super.onDraw(canvas);
        // Without a base bitmap the texture is drawn on its own, fitted to the view in the same
        // way the base bitmap is below.
        if (mbitmap == null) {
            if (textureBitmap != null) {
                // Fits to the view width first. For example, in a 1080x1920 view a 1000x500
                // texture has ratio 2, so the height is 540 and the top and bottom margins are
                // (1920 - 540) / 2 = 690.
                float ratio = textureBitmap.getWidth() * 1.0f / textureBitmap.getHeight()
                        * 1.0f;
                float height = getWidth() * 1.0f / ratio;
                float width = getWidth();

                gapRect.left = 0;
                gapRect.right = 0;
                gapRect.top = (getHeight() - height) / 2;
                gapRect.bottom = (getHeight() - height) / 2;

                // If fitting the width makes it too tall, it fits the height instead. For example,
                // a 500x1000 texture in a 1080x1920 view gives height 2160, so height becomes
                // 1920, width 960 and the left and right margins 60.
                if (height > getHeight() * 1.0f) {
                    height = getHeight();
                    width = getHeight() * 1.0f * ratio;
                    gapRect.left = (getWidth() - width) / 2;
                    gapRect.right = (getWidth() - width) / 2;
                    gapRect.top = 0;
                    gapRect.bottom = 0;
                }
                Rect rect = new Rect((int) gapRect.left, (int) gapRect.top, (int) (gapRect.left + width),
                        (int) (gapRect.top + height));

                canvas.drawBitmap(textureBitmap, null, rect, null);
            }
        }

        if (mbitmap != null && textureBitmap != null) {
            float ratio1 = mbitmap.getWidth() * 1.0f / textureBitmap.getHeight()
                    * 1.0f;
            float height1 = getWidth() * 1.0f / ratio1;
            float width1 = getWidth();

            gapRect.top = (getHeight() - height1) / 2;
            gapRect.bottom = (getHeight() - height1) / 2;

            if (height1 > getHeight() * 1.0f) {
                height1 = getHeight();
                width1 = getHeight() * 1.0f * ratio1;
                gapRect.left = (getWidth() - width1) / 2;
                gapRect.right = (getWidth() - width1) / 2;
                gapRect.top = 0;
                gapRect.bottom = 0;
            }

            Rect rect1 = new Rect((int) gapRect.left,
                    (int) gapRect.top, (int) (gapRect.left + width1),
                    (int) (gapRect.top + height1));
        }

        int l = mImages.size();
        // Non-sticker images are drawn before the base bitmap and its overlays, which then cover
        // them wherever those bitmaps are opaque.
        for (int i = 0; i < l; i++) {
            if (mImages.get(i) instanceof PathObjectImg) {
                if (!((PathObjectImg) mImages.get(i))
                        .isSticker()) {
                    ((PathObjectImg) mImages.get(i)).draw(canvas);
                }
            }
        }

        if (mbitmap != null) {
            float ratio = mbitmap.getWidth() * 1.0f / mbitmap.getHeight()
                    * 1.0f;
            // Same aspect-fit as the texture case; the resulting margins stay in gapRect for
            // mapPoints.
            float height = getWidth() * 1.0f / ratio;
            float width = getWidth();
            gapRect.left = 0;
            gapRect.right = 0;
            gapRect.top = (getHeight() - height) / 2;
            gapRect.bottom = (getHeight() - height) / 2;
            if (height > getHeight() * 1.0f) {
                height = getHeight();
                width = getHeight() * 1.0f * ratio;
                gapRect.left = (getWidth() - width) / 2;
                gapRect.right = (getWidth() - width) / 2;
                gapRect.top = 0;
                gapRect.bottom = 0;
            }
            dest = new Rect((int) gapRect.left, (int) gapRect.top,
                    (int) (gapRect.left + width),
                    (int) (gapRect.top + height));
            // The clip stays in effect for the rest of this onDraw, so texture, frame, buttons,
            // stickers and strokes are all limited to the fitted area.
            canvas.clipRect(dest);
            canvas.drawBitmap(mbitmap, null, dest, null);

            if (textureBitmap != null) {
                canvas.drawBitmap(textureBitmap, null, dest, null);
            }
            if (mFrameBitmap != null) {
                canvas.drawBitmap(mFrameBitmap, null, dest, null);
            }
            // While isSaveClicked is true the middle buttons are left out of the drawing.
            if (!isSaveClicked) {
                if (!isSaveClicked) {
                    for (int i = 0; i < mMiddleButtons.size(); i++) {
                        if (!mMiddleButtons.get(i).done) {
                            mMiddleButtons.get(i).draw(canvas);
                        }
                    }
                }
            }
        }

        // Stickers are drawn after the base bitmap and its overlays so they appear above them.
        for (int i = 0; i < l; i++) {
            if (mImages.get(i) instanceof PathObjectImg) {
                if (((PathObjectImg) mImages.get(i)).isSticker()) {
                    ((PathObjectImg) mImages.get(i)).draw(canvas);
                }
            }
        }
        // Finished strokes are drawn in the order they were made, then the stroke in progress with
        // the live brush.
        for (int i = 0; i < mDonePaths.size(); i++) {
            canvas.drawPath(mDonePaths.get(i), mDonePaints.get(i));
        }
        canvas.drawPath(path, drawPaint);
    }

    /**
     * Draws up to two touch points as circles of radius 40 times pressure, joined by a line when
     * there are two.
     */
    private void printOnScreen(Canvas canvas) {
        // Draw the current touch points for debugging purposes
        if (currTouchPoint.isDown()) {
            mPaint.setColor(Color.GREEN);
            mPaint.setStrokeWidth(1.0f);
            mPaint.setStyle(Style.STROKE);
            mPaint.setAntiAlias(true);

            float[] xs = currTouchPoint.getXs();
            float[] ys = currTouchPoint.getYs();
            float[] pressures = currTouchPoint.getPressures();
            int n = Math.min(currTouchPoint.getNumTouchPoints(), 2);

            for (int i = 0; i < n; i++) {
                canvas.drawCircle(xs[i], ys[i], 20.0f * 2 * pressures[i],
                        mPaint);
            }
            if (n == 2) {
                mPaint.setStrokeWidth(2.0f);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], mPaint);
            }

        }
    }

    // Pass touch events to the MT controller
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("checkpoint", event.getX() + "==" + event.getY());
        if (isFreHandDrawMode) {
            // The raw action value is compared, so secondary-pointer down and up events match no
            // case, and moves use only the first pointer's coordinates.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onTouchDown(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onTouchMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    onTouchUp(event);
                    break;
            }
            // In draw mode every event is consumed and triggers a redraw, so images cannot be
            // moved.
            invalidate();
            return true;
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Buttons are hit-tested with raw screen coordinates, not view-local ones.
                float touchX = event.getRawX();
                float touchY = event.getRawY();
                for (int i = 0; i < mMiddleButtons.size(); i++) {
                    MiddleButton btn = mMiddleButtons.get(i);
                    if (btn != null) {
                        if (btn.containsPoint(touchX, touchY)) {
                            if (!mMiddleButtons.get(i).done) {
                                // mCLickListener must be set before a visible button can be
                                // tapped; it receives the layout stored by addButtons and the
                                // button's number.
                                mCLickListener.onClickListener(layout,
                                        btn.buttonNo);
                                return true;
                            }
                        }
                    }
                }

            }
            // Every other event goes to the controller, which calls back into the CommonListener
            // methods below.
            return multiTouchController.onTouchEvent(event);
        }
    }

    private void onTouchUp(MotionEvent event) {
        // Extends the curve to the last sampled point, because onTouchMove only reaches the
        // midpoint.
        path.lineTo(mOldX, mOldY);
        mDonePaths.add(path);
        // Stores a copy of the brush so later colour or width changes do not restyle this stroke.
        mDonePaints.add(new Paint(drawPaint));
        // The finished path is kept and a fresh Path replaces it. The next ACTION_DOWN resets it
        // and moves to the new start.
        path = new Path();

    }

    private void onTouchMove(MotionEvent event) {
        // Smooths the stroke with the previous sample as control point and the midpoint as end.
        // For example, from (0,0) to a new sample (10,20) the curve ends at (5,10).
        path.quadTo(mOldX, mOldY, (event.getX() + mOldX) / 2,
                (event.getY() + mOldY) / 2);
        mOldX = event.getX();
        mOldY = event.getY();

    }

    private void onTouchDown(MotionEvent event) {
        // Clears the path and starts a new stroke at the touch point.
        path.reset();
        path.moveTo(event.getX(), event.getY());
        mOldX = event.getX();
        mOldY = event.getY();

    }

    public void setOnButtonClickListener(ClickListener listener) {
        mCLickListener = listener;

    }

    // ---- From the MultiTouchPath.CommonListener interface ----

    @Override
    public Object getDraggableObjectAtPoint(MultiTouchPath.PointInfo touchPoint) {
        // Returns the item under the point, searching from the end of the list so the item drawn
        // last wins.
        float x = touchPoint.getX();
        float y = touchPoint.getY();
        int n = mImages.size();
        for (int i = n - 1; i >= 0; i--) {
            mImages.get(i);
        }
        // Stickers are picked before the other images
        for (int i = n - 1; i >= 0; i--) {
            im = mImages.get(i);
            if (im instanceof PathObjectImg) {
                if ((((PathObjectImg) im).isSticker())
                        && ((PathObjectImg) im).containsPoint(x, y))
                    return im;

            }
        }
        // Non-stickers are searched only when no sticker contains the point; null means nothing is
        // under the finger.
        for (int i = n - 1; i >= 0; i--) {
            im = mImages.get(i);
            if (im instanceof PathObjectImg) {
                if (!((PathObjectImg) im).isSticker()
                        && ((PathObjectImg) im).containsPoint(x, y))
                    return im;
            }
        }
        return null;
    }

    @Override
    public void selectObject(Object img, MultiTouchPath.PointInfo touchPoint) {
        // The touch point is recorded even when nothing was hit.
        currTouchPoint.set(touchPoint);
        if (img != null) {
            // Moving the item to the end draws it last in its layer and makes it the first found
            // by later hit tests. sListener must be set whenever an item is hit.
            mImages.remove(img);
            mImages.add(img);
            sListener.onClickSelectListener(img, touchPoint);
        }
        invalidate();
    }

    @Override
    public void getPositionAndScale(Object img, PathObjectImg.PositionAndScale objPosAndScaleOut) {
        if (img instanceof PathObjectImg) {
            PathObjectImg im = (PathObjectImg) img;
            // Uniform scale is enabled when the anisotropic bit is clear and is passed as the mean
            // of the two scales; for example, scaleX 1.0 and scaleY 2.0 give 1.5. Rotation is
            // enabled when the rotate bit is set.
            objPosAndScaleOut.set(im.getCenterX(), im.getCenterY(),
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) == 0, (im
                            .getScaleX() + im.getScaleY()) / 2,
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0, im.getScaleX(),
                    im.getScaleY(), (mUIMode & UI_MODE_ROTATE) != 0,
                    im.getAngle());
        } else {
            PathObjectImg im = (PathObjectImg) img;
            objPosAndScaleOut.set(im.getCenterX(), im.getCenterY(),
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) == 0, (im
                            .getScaleX() + im.getScaleY()) / 2,
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0, im.getScaleX(),
                    im.getScaleY(), (mUIMode & UI_MODE_ROTATE) != 0,
                    im.getAngle());
        }
    }

    @Override
    public boolean setPositionAndScale(Object img,
                                       PathObjectImg.PositionAndScale newImgPosAndScale,
                                       MultiTouchPath.PointInfo touchPoint) {
        currTouchPoint.set(touchPoint);
        boolean ok = false;
        if (img instanceof PathObjectImg) {
            // The result of setPos decides whether to redraw and is returned to the controller;
            // items that are not PathObjectImg report false.
            ok = ((PathObjectImg) img).setPos(newImgPosAndScale);
        }
        if (ok) {
            invalidate();
        }
        return ok;
    }

    public Bitmap getBitmap() {
        return mbitmap;
    }

    /**
     * Redraws at once, so the new bitmap and fresh gapRect margins take effect on the next frame.
     */
    public void setBitmap(Bitmap bitmap) {
        mbitmap = bitmap;
        invalidate();
    }

    /**
     * Only stores these values; the layout is later passed to the button click listener.
     */
    public void addButtons(int layout, Bitmap bg_btn, Point point, int position) {
        this.layout = layout;
        this.bg_btn = bg_btn;
        this.point = point;
        this.position = position;
    }

    /**
     * Needs a base bitmap, since its width and height are read. For example, point (300,200),
     * margins left 0 and top 100, bitmap 1000x800, dx1 500, dy1 400: left stays 300, top becomes
     * 0, so the result is (150, 100).
     */
    public android.graphics.PointF mapPoints(Point point, float dx1, float dy1) {
        android.graphics.PointF pointf = new android.graphics.PointF();
        Bitmap bitmap1 = getBitmap();
        float left = point.x;
        float top = point.y;
        int mHeight = bitmap1.getHeight();
        // Subtracts twice each margin, and the int casts drop the fractional part.
        left = (int) (left - (gapRect.left * 2));
        top = (int) (top - (gapRect.top * 2));
        float dx = left * 1.0f / bitmap1.getWidth();
        float dy = top * 1.0f / mHeight;

        pointf.x = dx * 1 * dx1 + gapRect.left;
        pointf.y = dy * 1 * dy1 + gapRect.top;
        return pointf;
    }

    public void setFrame(Bitmap im) {
        // Does not redraw; the frame appears on the next onDraw.
        mFrameBitmap = im;

    }

    public Bitmap getFrame() {
        return mFrameBitmap;
    }

    public ArrayList<Object> getImages() {
        // Returns the live list, so changes made by callers affect drawing and hit testing
        // directly.
        return mImages;
    }

    public void setTexture(Bitmap bitmap) {
        textureBitmap = bitmap;
        invalidate();
    }

    public Bitmap getTexture() {
        return textureBitmap;
    }

    // ---------------------------------------------
    public interface TapListener {

        void onDoubleTapListener(Object associatedObject, MultiTouchPath.PointInfo touchPoint,
                                 int flag);
    }

    public interface ClickListener {

        void onClickListener(int layout, int position);
    }

    public interface ClickOnSelectListener {

        void onClickSelectListener(Object associatedObject,
                                   MultiTouchPath.PointInfo touchPoint);
    }

    @Override
    public void onDoubleTap(Object associatedObject, MultiTouchPath.PointInfo touchPoint) {
        if (mListener != null) {
            // The flag passed on is always -1.
            mListener.onDoubleTapListener(associatedObject, touchPoint, -1);
        }

    }

    public void delete(Object currentObject) {
        // Removes the first element equal to the argument and does not redraw.
        mImages.remove(currentObject);

    }

    public void removeButton(int choice) {
        // An index at or past the end is ignored.
        if (choice < mMiddleButtons.size()) {
            mMiddleButtons.get(choice).done = true;
        }

    }

    public void addButton(int choice) {
        // choice must be a valid index into mMiddleButtons.
        mMiddleButtons.get(choice).done = false;
    }

    public Paint drawPaint;

    public void setFreHandDrawMode(boolean b) {
        // While true, touches draw strokes instead of moving images or pressing buttons.
        this.isFreHandDrawMode = b;
    }

    public void setBrushSize(int progress) {
        // Affects the stroke in progress and later strokes; finished strokes keep their own paint
        // copies.
        strokeWidth = progress;
        drawPaint.setStrokeWidth(progress);
        invalidate();
    }

    public void setDrawColor(int parseColor) {
        drawColor = parseColor;
        drawPaint.setColor(parseColor);
        invalidate();
    }

    /**
     * Read by onDraw to hide the middle buttons.
     */
    public boolean isSaveClicked = false;
    private ConstantData consts;

    public void removeAllImages() {
        // Removes every non-sticker PathObjectImg and keeps stickers and other elements. Stepping
        // j back accounts for the shift after each removal; for example, [photo, photo, sticker]
        // ends as [sticker].
        for (int j = 0; j < mImages.size(); j++) {
            if (mImages.get(j) instanceof PathObjectImg) {
                if (!((PathObjectImg) mImages.get(j)).isSticker()) {
                    mImages.remove(j);
                    j--;
                }
            }
        }
    }
}
