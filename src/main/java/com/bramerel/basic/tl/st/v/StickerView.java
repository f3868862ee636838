/*
 * Builds a draggable sticker frame around a main view that subclasses supply, with corner buttons
 * for scaling, rotating and deleting. A touch listener on the frame moves it by raw pointer deltas
 * and shows the controls on release. A second listener on the scale handle scales and rotates the
 * frame about the centre it captures on press. The handle's press and move events share state
 * through the pre* fields and viewCenter.
 */
package com.bramerel.basic.tl.st.v;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.R;

/**
 * Movable sticker frame of the sticker tool: a main view supplied by subclasses, a border, a
 * scale/rotate handle at bottom right and a delete button at top left. With a BasicActivity it
 * registers its main view in the activity's sticker panel, which hides the other stickers'
 * controls when this one is touched and forgets it when it is deleted.
 */
public class StickerView extends FrameLayout {
    /**
     * Static, so the bounds are shared by every sticker. A new scale is applied only when it lies
     * strictly between them.
     */
    public static float maxScale = 10.5f, minScale = 0.4f;
    private static final int BUTTON_SIZE_DP = 14;

    private final Rect border = new Rect();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageView iv_scale, iv_delete;
    Activity activity;
    int Width, Height;
    private boolean showBorder = false;
    /**
     * Origin of the last drag step in raw screen coordinates. It is set on each ACTION_DOWN before
     * any move reads it.
     */
    private float move_orgX = -1, move_orgY = -1;
    /**
     * Captured when the handle is pressed: scale, pointer distance from centre, pointer angle and
     * rotation. Every move compares against these press values, not against the previous move.
     */
    private float preScale, preLength, preRotate, preDegree;
    /**
     * Screen-coordinate centre, matching the raw event coordinates. It is null outside a handle
     * drag.
     */
    private Point viewCenter;

    public StickerView(Context context, int width, int height, Activity activity) {
        super(context);
        this.activity = activity;
        Width = width;
        Height = height;
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);
        iv_scale.setImageResource(R.drawable.basic_icon_scale);
        iv_delete.setImageResource(R.drawable.basic_icon_delete);

        // Example: at densityDpi 480, 14 dp becomes 14 * 3 = 42 px, so each margin is 21 px.
        int buttonSize = convertDpToPixel(BUTTON_SIZE_DP, context);
        // The main view is inset by half a button so the corner buttons straddle its edge.
        LayoutParams mainParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainParams.setMargins(buttonSize / 2, buttonSize / 2, buttonSize / 2, buttonSize / 2);
        LayoutParams scaleParams = new LayoutParams(buttonSize, buttonSize);
        scaleParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        LayoutParams deleteParams = new LayoutParams(buttonSize, buttonSize);
        deleteParams.gravity = Gravity.TOP | Gravity.LEFT;

        // Runs during construction, before subclass fields are initialised.
        addView(getMainView(), mainParams);
        addView(iv_scale, scaleParams);
        addView(iv_delete, deleteParams);

        setOnTouchListener(moveListener);
        iv_scale.setOnTouchListener(scaleListener);
        iv_delete.setOnClickListener(v -> {
            // A detached frame ignores the click. Otherwise its main view is dropped from the
            // panel's list before the frame leaves its parent.
            if (getParent() != null) {
                if (activity instanceof BasicActivity) {
                    ((BasicActivity) activity).stickerFrameLayout.setDeletedView(getMainView());
                }
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });

        // Controls start hidden and first appear when a drag on the frame is released.
        setControlItemsHidden(true);
        if (activity instanceof BasicActivity) {
            ((BasicActivity) activity).stickerFrameLayout.selectedSView.add(getMainView());
        }
    }

    private final OnTouchListener moveListener = (v, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the frame itself moves, so view-relative
                // positions would shift under the finger.
                move_orgX = event.getRawX();
                move_orgY = event.getRawY();
                if (activity instanceof BasicActivity) {
                    ((BasicActivity) activity).stickerFrameLayout.selectedStickerView(getMainView());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: press at raw x 300 and move to 320, and x grows by 20. The origin then
                // becomes 320, so the next move adds only the new delta.
                setX(getX() + event.getRawX() - move_orgX);
                setY(getY() + event.getRawY() - move_orgY);
                move_orgX = event.getRawX();
                move_orgY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                setControlItemsHidden(false);
                break;
        }
        // Consuming ACTION_DOWN keeps the following MOVE and UP events coming to this listener.
        return true;
    };

    /**
     * Dragging the handle scales the sticker by the change in distance from its centre (within
     * minScale and maxScale) and rotates it by the angle swept around the centre.
     */
    private final OnTouchListener scaleListener = (v, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                viewCenter = new Point(rect.centerX(), rect.centerY());
                preLength = distance(event.getRawX(), event.getRawY());
                preScale = getScaleX();
                preRotate = angle(event.getRawX(), event.getRawY());
                preDegree = getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Skips a move that has no press before it. It also skips a press exactly on the
                // centre, which would divide by zero.
                if (viewCenter == null || preLength == 0) {
                    break;
                }
                // Example: press 100 px from the centre at scale 1, then drag to 150 px away, and
                // the scale becomes 1.5.
                float scale = distance(event.getRawX(), event.getRawY()) / preLength * preScale;
                // An out-of-range scale keeps the previous one, while the rotation below is still
                // updated.
                if (scale > minScale && scale < maxScale) {
                    setScaleX(scale);
                    setScaleY(scale);
                }
                // Example: press at 0 degrees with rotation 10, and a pointer now at 45 degrees
                // gives rotation 55. Screen y grows downward, so positive is clockwise.
                setRotation(preDegree + angle(event.getRawX(), event.getRawY()) - preRotate);
                break;
            case MotionEvent.ACTION_UP:
                viewCenter = null;
                break;
        }
        return true;
    };

    private float distance(float x, float y) {
        // Requires viewCenter to be set, which only a handle press does.
        return (float) Math.hypot(x - viewCenter.x, y - viewCenter.y);
    }

    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - viewCenter.y, x - viewCenter.x));
    }

    public void setControlItemsHidden(boolean isHidden) {
        // INVISIBLE rather than GONE keeps the buttons in layout, so the frame's size does not
        // change when the controls toggle.
        int visibility = isHidden ? View.INVISIBLE : View.VISIBLE;
        showBorder = !isHidden;
        iv_scale.setVisibility(visibility);
        iv_delete.setVisibility(visibility);
        invalidate();
    }

    /**
     * Draws the border round the main view over the children while the controls show.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showBorder) {
            View main = getMainView();
            // The main view's bounds in this frame's coordinates, inside the half-button margins.
            border.set(main.getLeft(), main.getTop(), main.getRight(), main.getBottom());
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(1);
            borderPaint.setColor(Color.parseColor("#ccffffff"));
            canvas.drawRect(border, borderPaint);
        }
    }

    private static int convertDpToPixel(float dp, Context context) {
        // The 160 divisor is Android's baseline density. The cast truncates any fraction.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * Subclasses return their content view here. It is called during construction and on every
     * draw while the border shows.
     */
    protected View getMainView() {
        return null;
    }

    protected void onScaling(boolean scaleUp) {
    }
}
