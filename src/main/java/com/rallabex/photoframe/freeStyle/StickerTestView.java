/*
 * Wraps a content view supplied by a subclass in a frame with a border and five handle icons, and
 * turns touches into drag, scale, rotation and width or height resizing. init builds the children
 * and sends touches on the frame and on four handles through one shared listener. On ACTION_DOWN
 * that listener records raw start points, the view centre and the current scale and rotation; on
 * ACTION_MOVE it picks the action from the touched view's tag. Every event then goes to a scale
 * gesture detector, whose listener applies pinch changes through move, while handles are
 * counter-scaled to keep their on-screen size.
 */
package com.rallabex.photoframe.freeStyle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallabex.NewTemplateClasses.ScaleGestureDetector;
import com.rallabex.NewTemplateClasses.Vector2D;
import com.rallabex.photoframe.R;

import java.util.List;

public  abstract class StickerTestView extends FrameLayout {
    /**
     * Side of each handle icon in dp; half of it insets the content and border, and the full size
     * is the floor for resized width and height.
     */
    private static final int BUTTON_SIZE_DP = 15;

    public BorderView iv_border;

    private ImageView iv_scale;
    private ImageView iv_delete;
    private ImageView iv_rotate;
    private ImageView iv_horizontal;
    private ImageView iv_verticle;


    /**
     * Raw screen point last used by the resize handles; set on every ACTION_DOWN and moved forward
     * after each resize step so each step adds only the change since the last event.
     */
    private float scale_orgX = -1;
    private float scale_orgY = -1;
    /**
     * Raw screen point of the last frame-drag step; set only when the frame itself is touched
     * down.
     */
    private float move_orgX = -1;
    private float move_orgY = -1;

    /**
     * Estimated screen centre taken on ACTION_DOWN; used only to tell whether a vertical-handle
     * move grows or shrinks the height.
     */
    private double centerX, centerY;

    /**
     * Also cast to CustomFreeStyleActivity for delete and selection callbacks, so this view must
     * be created with that activity as its context.
     */
    private Context mContext;

    Matrix matrix;
    /**
     * Midpoint of the global visible rect, taken on ACTION_DOWN; the scale and rotate handles
     * measure distance and angle from it.
     */
    Point viewCenter;
    /**
     * Limits for the scale handle; the pinch path clamps with minimumScale and maximumScale
     * instead.
     */
    float maxScale=10.5f, minScale=.5f;
    /**
     * Scale, distance and angles captured at ACTION_DOWN; scale-handle moves multiply preScaleX/Y
     * by a distance ratio, and rotate-handle moves add an angle difference to preDegree.
     */
    float preScaleX,preScaleY;
    float preLength;
    float preRotate,preDegree;

    /**
     * Shared list that frame drags write their new position into, at the slot given by index.
     */
    private List<CustomFreeStyleActivity.originalChildData> originalData;
    private int index, stickerId;

    public static final String TAG = "StickerTestView";

    public StickerTestView(Context context) {
        super(context);
        init(context);
    }

    public StickerTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerTestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called from init while the superclass constructor is still running, so subclass field
     * initializers have not run yet when it executes.
     */
    protected abstract View getMainView();
    private void init(Context context) {
        this.mContext = context;
        iv_border = new BorderView(context);
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);
        iv_rotate = new ImageView(context);
        iv_horizontal=new ImageView(context);
        iv_verticle=new ImageView(context);

        iv_scale.setImageResource(R.drawable.basic_icon_scale);
        iv_delete.setImageResource(R.drawable.cross);
        iv_rotate.setImageResource(R.drawable.rotate);
        iv_horizontal.setImageResource(R.drawable.horizontal_stretch_ic);
        iv_verticle.setImageResource(R.drawable.horizontal_stretch_ic);

        setTag("DraggableViewGroup");
        iv_border.setTag("iv_border");
        iv_scale.setTag("iv_scale");
        iv_rotate.setTag("iv_rotate");
        iv_horizontal.setTag("iv_horizontal");
        iv_verticle.setTag("iv_verticle");

        // mTouchListener is already set here because instance field initializers run before the
        // constructor body that calls init.
        mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        // Half the handle size; for example at 480 dpi 15 dp is 45 px, and 45/2 gives a 22 px
        // inset.
        int margin = convertDpToPixel(BUTTON_SIZE_DP,getContext())/2;
        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        contentLp.setMargins(margin,margin,margin,margin);

        LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp1.setMargins(margin, margin, margin, margin);

        // Handle placement: lp2 bottom-right for scale, lp3 right-centre for horizontal, lp4
        // bottom-centre for vertical, lp5 top-start for delete, lp6 top-end for rotate.
        LayoutParams lp2 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp2.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        LayoutParams lp3 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp3.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

        LayoutParams lp4 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp4.gravity = Gravity.CENTER | Gravity.BOTTOM;

        LayoutParams lp5 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp5.gravity = Gravity.START | Gravity.TOP;


        LayoutParams lp6 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp6.gravity = Gravity.TOP | Gravity.END;

        // Padding is in raw pixels, shrinking the drawable inside the dp-sized box.
        iv_verticle.setPadding(8,8,8,8);
        iv_horizontal.setPadding(8,8,8,8);

        // The main view is added first so the border and handles draw over it; the tags set above
        // are what the touch listener switches on.
        addView(getMainView(),contentLp);
        addView(iv_border, lp1);
        addView(iv_scale, lp2);
        addView(iv_delete, lp5);
        addView(iv_rotate, lp6);
        addView(iv_horizontal, lp3);
        addView(iv_verticle, lp4);

        // The frame and four handles share one listener that tells them apart by tag; delete uses
        // a click listener instead.
        setOnTouchListener(mTouchListener);
        iv_scale.setOnTouchListener(mTouchListener);
        iv_rotate.setOnTouchListener(mTouchListener);
        iv_horizontal.setOnTouchListener(mTouchListener);
        iv_verticle.setOnTouchListener(mTouchListener);


        iv_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removes this sticker from its parent, then passes its id to the activity;
                // without a parent nothing happens.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(StickerTestView.this);
                    ((CustomFreeStyleActivity)mContext).deleteSticker(getStickerId());
                }
            }
        });

        // Controls start hidden and are shown only through setControlsVisibility(true).
        setControlsVisibility(false);

        // High elevation keeps the handles drawn above the content and border.
        iv_delete.setElevation(1000);
        iv_rotate.setElevation(1000);
        iv_scale.setElevation(1000);
        iv_horizontal.setElevation(1000);
        iv_verticle.setElevation(1000);

    }

    /**
     * Straight-line distance; for example (0,0) to (3,4) gives 5.
     */
    private double getLength(double x1,double y1,double x2,double y2){
        double length = 0;
        length = Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
        return length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Shows or hides the border and all five handles together; the main view is not touched.
     */
    public void setControlsVisibility(boolean isVisible){

        if(!isVisible) {
            iv_border.setVisibility(GONE);
            iv_delete.setVisibility(GONE);
            iv_rotate.setVisibility(GONE);
            iv_scale.setVisibility(GONE);
            iv_horizontal.setVisibility(GONE);
            iv_verticle.setVisibility(GONE);
        } else {

            iv_border.setVisibility(VISIBLE);
            iv_delete.setVisibility(VISIBLE);
            iv_rotate.setVisibility(VISIBLE);
            iv_scale.setVisibility(VISIBLE);
            iv_horizontal.setVisibility(VISIBLE);
            iv_verticle.setVisibility(VISIBLE);
        }

    }

    /**
     * Draws a 2 px white outline. With frame width W and inset m, getLeft() is m and getRight() is
     * W-m, so the rect becomes (0,0,W-2m,H-2m), this view's own bounds.
     */
    private class BorderView extends View{

        private Context context;

        public BorderView(Context context) {
            super(context);
            this.context = context;
        }
        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
        }

        public BorderView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            this.context = context;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            LayoutParams params = (LayoutParams) getLayoutParams();
            Log.v(TAG, "params.leftMargin: " + params.leftMargin);
            Rect rect = new Rect();
            rect.left = getLeft() - params.leftMargin;
            rect.top = getTop() - params.topMargin;
            rect.right = getRight() - params.rightMargin;
            rect.bottom = getBottom() - params.bottomMargin;

            Paint p = new Paint();
            p.setStrokeWidth(2);
            p.setColor(mContext.getResources().getColor(R.color.white));
            p.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, p);
        }
    }

    /**
     * Hook called by the resize handlers, true when a step grew the size and false when it shrank
     * it; the default does nothing.
     */
    protected void onScaling(boolean scaleUp)
    {

    }

    /**
     * Pixels = dp × densityDpi / 160, truncated; for example 15 dp at 420 dpi is 39.375, giving
     * 39.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (dp * (metrics.densityDpi / 160f));
    }

    /**
     * A drag writes back only when originalData is non-null and index is within its bounds, so an
     * out-of-range index turns tracking off.
     */
    public void setTrackingData(int index, List<CustomFreeStyleActivity.originalChildData> originalData) {
        this.index = index;
        this.originalData = originalData;
    }

    /**
     * The id is handed to the activity on delete and when the frame is touched down.
     */
    public void setStickerId(int stickerId){
        this.stickerId = stickerId;
    }

    public int getStickerId(){
        return stickerId;
    }

    /**
     * Angle of (x,y) around (cx,cy) in degrees from 0 up to 360, growing clockwise on screen
     * because y points down. Offsets (1,1), (-1,1), (-1,-1) and (1,-1) give 45, 135, 225 and 315.
     */
    private double coordinateToDegree (float x, float y, float cx, float cy) {
        float x1 = x-cx;
        float y1 = y-cy;
        double degree = 0;
        if(x1>0&&y1==0) {
            degree =0;
        }
        else if(x1>0&&y1>0) {
            double arc = Math.atan(y1/x1);
            double angle = Math.toDegrees(arc);
            degree =angle;
        }
        else if(x1==0&&y1>0) {
            degree =90;
        }
        else if(x1<0&&y1>0) {
            double arc = Math.atan(y1/x1);
            double angle = Math.toDegrees(arc);
            degree =angle+180;
        }
        else if(x1<0&&y1==0) {
            degree =180;
        }
        else if(x1<0&&y1<0) {
            double arc = Math.atan(y1/x1);
            double angle = Math.toDegrees(arc);
            degree =angle+180;
        }
        else if(x1==0&&y1<0) {
            degree =270;
        }
        else if(x1>0&&y1<0) {
            double arc = Math.atan(y1/x1);
            double angle = Math.toDegrees(arc);
            degree =angle+360;
        }
        else {
            degree = Math.toDegrees(Math.atan(y1/x1));
        }
        return degree;
    }

    /**
     * Per-event changes built by onScale and applied by move.
     */
    private class TransformInfo {
        public float deltaX;
        public float deltaY;
        public float deltaScale;
        public float deltaAngle;

        public float pivotX;
        public float pivotY;
        public float minimumScale;
        public float maximumScale;
    }
    /**
     * Pivot and span vector are stored at gesture start and not updated in onScale, so each
     * event's shift and angle are measured against the start of the gesture.
     */
    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float mPivotX;
        private float mPivotY;
        private Vector2D mPrevSpanVector = new Vector2D();

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            mPivotX = detector.getFocusX();
            mPivotY = detector.getFocusY();
            mPrevSpanVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            TransformInfo info = new TransformInfo();
            // A disabled feature gets its neutral value: factor 1 for scale, 0 for angle and
            // shift.
            info.deltaScale = isScaleEnabled ? detector.getScaleFactor() : 1.0f;
            info.deltaAngle = isRotateEnabled ? Vector2D.getAngle(mPrevSpanVector, detector.getCurrentSpanVector()) : 0.0f;
            info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX : 0.0f;
            info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY : 0.0f;
            info.pivotX = mPivotX;
            info.pivotY = mPivotY;
            info.minimumScale = minimumScale;
            info.maximumScale = maximumScale;

            move(view, info);
            return false;
        }
    }
    private float mPrevX;
    private float mPrevY;
    public ScaleGestureDetector mScaleGestureDetector;
    /**
     * When isTranslateEnabled is false the touch listener returns at once, so drag, handles and
     * pinch all stop.
     */
    public  boolean isRotateEnabled = true;
    public  boolean isTranslateEnabled = true;
    public  boolean isScaleEnabled = true;
    /**
     * Pinch scale limits handed to move through TransformInfo.
     */
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;
    private int mActivePointerId = INVALID_POINTER_ID;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Both flags are set only on a one-finger down with no pinch running, and a frame drag needs
     * both.
     */
    private boolean isDragging = false;
    private boolean isSingleTouch = false;

    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {

            // Consumes the event without handling it or passing it to the detector.
            if (!isTranslateEnabled) {
                return true;
            }

            int action = ev.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    // Every touched view records the start point, since any resize step measures
                    // its change from here.
                    scale_orgX = ev.getRawX();
                    scale_orgY = ev.getRawY();
                    if (ev.getPointerCount() == 1 && !mScaleGestureDetector.isInProgress()) {
                        isDragging = true;
                        isSingleTouch = true;
                    }

                    //Adding status bar height for calculating center
                    centerX = getX() + ((View) getParent()).getX() + getWidth() / 2.0f;
                    // Status bar height is looked up by name in system resources and stays 0 if
                    // absent; it is added to Y so the estimate matches raw screen coordinates,
                    // which include the bar.
                    double statusBarHeight = 0;
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                    }
                    centerY = getY() + ((View) getParent()).getY() + statusBarHeight + getHeight() / 2.0f;

                    // Only a down on the frame itself starts drag tracking and reports this
                    // sticker's id to the activity through hideSelection.
                    if (v.getTag().equals("DraggableViewGroup")) {
                        ((CustomFreeStyleActivity) mContext).hideSelection(getStickerId());
                        move_orgX = ev.getRawX();
                        move_orgY = ev.getRawY();
                    }
                    v.setPressed(true);

                    Rect viewRect = new Rect();
                    getGlobalVisibleRect(viewRect);
                    if (viewCenter == null) {
                        viewCenter = new Point();
                    }
                    // Integer midpoint of the visible rect in screen coordinates.
                    viewCenter.set((viewRect.right + viewRect.left) / 2, (viewRect.top + viewRect.bottom) / 2);
                    float x1 = ev.getRawX();
                    float y1 = ev.getRawY();
                    // Distance from centre to the finger at down; later distances are divided by
                    // it to get the scale ratio.
                    preLength = (float) Math.sqrt(Math.pow(viewCenter.x - x1, 2) + Math.pow(viewCenter.y - y1, 2));
                    preScaleX = getScaleX();
                    preScaleY = getScaleY();
                    // The scale handle keeps the angle fixed by using 0, while the rotate handle
                    // stores the finger's starting angle so later moves add only the change.
                    if (v.getTag().toString().equals("iv_scale")) {
                        preRotate = 0;
                        preDegree = getRotation();
                    } else if (v.getTag().toString().equals("iv_rotate")) {
                        preRotate = (float) coordinateToDegree(x1, y1, viewCenter.x, viewCenter.y);
                        preDegree = getRotation();
                    }
                    // Local coordinates of the first pointer, used as the base for
                    // pointer-relative shifts.
                    mPrevX = ev.getX();
                    mPrevY = ev.getY();
                    mActivePointerId = ev.getPointerId(0);
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    // Raw screen x and y of the current event.
                    float[] pressure = {ev.getRawX(), ev.getRawY()};

                    // Calculate the distance moved
                    final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    final float x = ev.getX(pointerIndex);
                    final float y = ev.getY(pointerIndex);

                    switch (((View) v).getTag().toString()) {
                        case "iv_scale":
                        case "iv_rotate":
                        case "iv_horizontal":
                        case "iv_verticle":
                            // Distances from the estimated centre to the last anchor and to the
                            // current point; only the vertical handle uses them.
                            double length1 = getLength(centerX, centerY, scale_orgX, scale_orgY);
                            double length2 = getLength(centerX, centerY, ev.getRawX(), ev.getRawY());
                            if(v.getTag().equals("iv_scale")){
                                if(viewCenter!=null){
                                    float distance = (float) Math.sqrt(Math.pow(viewCenter.x - pressure[0], 2) + Math.pow(viewCenter.y - pressure[1], 2));
                                    // Ratio times the start scale; for example preLength 100,
                                    // distance 150 and start scale 1 give 1.5. Each axis is then
                                    // clamped to [minScale, maxScale] separately.
                                    float textScaleX = distance / preLength * preScaleX;
                                    float textScaleY = distance / preLength * preScaleY;
                                    if(textScaleX >= maxScale){
                                        textScaleX = maxScale;
                                    }
                                    if(textScaleY >= maxScale){
                                        textScaleY = maxScale;
                                    }
                                    if(textScaleX <= minScale){
                                        textScaleX = minScale;
                                    }
                                    if(textScaleY <= minScale){
                                        textScaleY = minScale;
                                    }
                                    // Scale is applied with the clamped values, and the icons are
                                    // resized with the same values below.
                                    setScaleX(textScaleX);
                                    setScaleY(textScaleY);

                                    adjustIconsSize(textScaleX, textScaleY);
                                }
                            }else if(v.getTag().equals("iv_rotate")){
                                // Current angle minus the start angle; down at 30° and now at 75°
                                // adds 45 to preDegree. Crossing 0°, such as 350° to 10°, gives
                                // -340, which matches +20 modulo 360.
                                float degree = (float) coordinateToDegree(pressure[0],pressure[1],viewCenter.x,viewCenter.y)-preRotate;
                                setRotation(preDegree+degree);
                                postInvalidate();
                                requestLayout();
                            }else if(v.getTag().equals("iv_horizontal")){
                                handleHorizontalScaling(ev);
                            }else if(v.getTag().equals("iv_verticle")){
                                handleVerticalScaling(length1, length2,ev);
                            }else {
                                if (ev.getPointerCount() >= 2) {
                                    if (mScaleGestureDetector.isInProgress()) {
                                        isDragging = false;
                                        break;
                                    }
                                    adjustTranslation(v, x - mPrevX, y - mPrevY);
                                }
                            }
                            break;
                        case "DraggableViewGroup":
                            // Frame drag runs only with one finger and no pinch in progress.
                            if (ev.getPointerCount() == 1 && !mScaleGestureDetector.isInProgress()) {
                                if (isDragging && isSingleTouch) {

                                    //Calculate distance moved
                                    final float dx = ev.getRawX() - move_orgX;
                                    final float dy = ev.getRawY() - move_orgY;

                                    setX(getX() + dx);
                                    setY(getY() + dy);
                                    if (originalData != null && (index >= 0 && index < originalData.size())) {
                                        // Position is stored as truncated ints in the shared list.
                                        originalData.get(index).originalX = (int) getX();
                                        originalData.get(index).originalY = (int) getY();
                                    }
                                    // Moving the anchor forward makes the next step incremental
                                    // instead of adding up from the touch-down point.
                                    move_orgX = ev.getRawX();
                                    move_orgY = ev.getRawY();

                                    Log.v("CustomStickerView", "Draggable MOVE");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Stop moving
                    if (isDragging) {
                        // Lifting the last finger ends the drag; a new ACTION_DOWN is needed to
                        // start another.
                        isDragging = false;
                        isSingleTouch = false;
                    }
                    mActivePointerId = INVALID_POINTER_ID;
                }
                break;

                case MotionEvent.ACTION_CANCEL:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;

                case MotionEvent.ACTION_POINTER_UP: {
                    if (mScaleGestureDetector.isInProgress()) {
                        isDragging = false;
                    }
                    // Decodes which pointer left from the action's index bits.
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mPrevX = ev.getX(newPointerIndex);
                        mPrevY = ev.getY(newPointerIndex);
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                    }
                }
                break;
            }

            // The detector sees each event after the handling above, together with the touched
            // view v.
            mScaleGestureDetector.onTouchEvent(v, ev);

            // Returning true keeps this listener receiving the rest of the gesture after
            // ACTION_DOWN.
            return true;
        }
    };

    /**
     * Moves the pivot first so scale and rotation turn about the pinch focus, then shifts, applies
     * uniform clamped scale, counter-scales the handles and adds the normalised angle change.
     */
    private void move(View view, TransformInfo info) {
        computeRenderOffset(view, info.pivotX, info.pivotY);
        adjustTranslation(view, info.deltaX, info.deltaY);

        // Assume that scaling still maintains aspect ratio.
        float scale = view.getScaleX() * info.deltaScale;
        // Clamped to [minimumScale, maximumScale]; for example 0.3 becomes 0.5.
        scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);

        // The inverse scale keeps handles at a steady on-screen size; at scale 2 they get 0.5.
        float contentViewZoomValue = 1 / scale;

        iv_horizontal.setScaleX(contentViewZoomValue);
        iv_horizontal.setScaleY(contentViewZoomValue);

        iv_verticle.setScaleX(contentViewZoomValue);
        iv_verticle.setScaleY(contentViewZoomValue);

        iv_delete.setScaleX(contentViewZoomValue);
        iv_delete.setScaleY(contentViewZoomValue);

        iv_rotate.setScaleX(contentViewZoomValue);
        iv_rotate.setScaleY(contentViewZoomValue);

        iv_scale.setScaleX(contentViewZoomValue);
        iv_scale.setScaleY(contentViewZoomValue);

        float rotation = adjustAngle(view.getRotation() + info.deltaAngle);
        view.setRotation(rotation);
    }

    /**
     * Handles get the inverse of each axis scale, held within [1/maxScale, 1/minScale], about
     * 0.095 to 2; for example a scale of 4 gives 0.25.
     */
    private void adjustIconsSize(float textScaleX, float textScaleY){

        // Icons keep their on-screen size by using the inverse scale, bounded by the inverse scale limits
        float contentViewZoomValueX = 1/textScaleX;
        float contentViewZoomValueY = 1/textScaleY;
        if(contentViewZoomValueX < 1/maxScale)
            contentViewZoomValueX = 1/maxScale;
        if(contentViewZoomValueY < 1/maxScale)
            contentViewZoomValueY = 1/maxScale;
        if(contentViewZoomValueX > 1/minScale)
            contentViewZoomValueX = 1/minScale;
        if(contentViewZoomValueY > 1/minScale)
            contentViewZoomValueY = 1/minScale;

        iv_horizontal.setScaleX(contentViewZoomValueX);
        iv_horizontal.setScaleY(contentViewZoomValueY);

        iv_verticle.setScaleX(contentViewZoomValueX);
        iv_verticle.setScaleY(contentViewZoomValueY);

        iv_delete.setScaleX(contentViewZoomValueX);
        iv_delete.setScaleY(contentViewZoomValueY);

        iv_rotate.setScaleX(contentViewZoomValueX);
        iv_rotate.setScaleY(contentViewZoomValueY);

        iv_scale.setScaleX(contentViewZoomValueX);
        iv_scale.setScaleY(contentViewZoomValueY);
    }


    /**
     * One wrap toward (-180, 180]; for example 190 becomes -170 and -200 becomes 160.
     */
    private static float adjustAngle(float degrees) {
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }

        return degrees;
    }

    /**
     * mapVectors applies the matrix's scale and rotation but not its translation, turning a local
     * finger shift into a parent-space shift; at scale 2 a shift of 5 becomes 10.
     */
    private static void adjustTranslation(View view, float deltaX, float deltaY) {
        float[] deltaVector = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    /**
     * Changes the pivot without a visible jump by mapping the local origin before and after the
     * change and subtracting the difference from the translation.
     */
    private static void computeRenderOffset(View view, float pivotX, float pivotY) {
        if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
            return;
        }

        float[] prevPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(prevPoint);

        view.setPivotX(pivotX);
        view.setPivotY(pivotY);

        float[] currPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(currPoint);

        float offsetX = currPoint[0] - prevPoint[0];
        float offsetY = currPoint[1] - prevPoint[1];

        view.setTranslationX(view.getTranslationX() - offsetX);
        view.setTranslationY(view.getTranslationY() - offsetY);
    }



    /**
     * Width changes by the raw x movement since the last step; for example width 300 with the
     * finger moving from 500 to 520 becomes 320. It expects an explicit pixel width and never goes
     * below the handle size.
     */
    private void handleHorizontalScaling(MotionEvent ev){
        if (ev.getRawX() - scale_orgX > 0) {
            getLayoutParams().width=(int) (getLayoutParams().width + Math.abs(ev.getRawX() - scale_orgX));
            onScaling(true);
        } else if (ev.getRawX() - scale_orgX < 0) {
            getLayoutParams().width=(int) (getLayoutParams().width - Math.abs(ev.getRawX() - scale_orgX));
            onScaling(false);
        }
        int w=getLayoutParams().width;
        getLayoutParams().width=Math.max(w, convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        scale_orgX = ev.getRawX();
        scale_orgY = ev.getRawY();

        postInvalidate();
        requestLayout();
    }


    /**
     * Grows when the finger is farther from the centre than at the last step and shrinks when
     * nearer, in both cases by the rounded raw y movement; a purely sideways move can change the
     * distance while adding 0.
     */
    private void handleVerticalScaling(double length1, double length2,MotionEvent ev){
        if (length2 > length1) {
            double lineLength = Math.abs(ev.getRawY() - scale_orgY);
            double finalLength = Math.round(lineLength);
            getLayoutParams().height = (int) (getLayoutParams().height + finalLength);
            onScaling(true);
        } else if (length2 < length1) {
            double lineLength = Math.abs(ev.getRawY() - scale_orgY);
            double finalLength = Math.round(lineLength);
            getLayoutParams().height = (int) (getLayoutParams().height - finalLength);
            onScaling(false);
        }

        // Height never goes below the handle size, so the frame cannot collapse past its handles.
        getLayoutParams().height = Math.max(getLayoutParams().height, convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        scale_orgX=ev.getRawX();
        scale_orgY=ev.getRawY();

        postInvalidate();
        requestLayout();
    }
}
