/*
 * Lets the user move an image with one finger and scale it with a pinch. onTouchEvent first gives
 * every event to a ScaleGestureDetector, whose listener sets the scale. It then tracks one active
 * pointer and that pointer's last raw screen position. moveBy adds each move's delta to the view's
 * translation and clamps it against parentView's size. A drag moves the view only while exactly
 * one pointer is down, no pinch is in progress, and that pointer is the tracked one.
 */
package com.rallabex.photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user moves with one finger and resizes with two. The move is a translation of the
 * view, kept so that the view's centre stays inside the parent view given by setParentView; the
 * size is a scale between 0.3 and 5.
 */
public class DraggableImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    private View parentView;
    private float lastX;
    private float lastY;
    /**
     * Id of the pointer that drives the drag; it is INVALID_POINTER_ID after an up or a cancel.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private final ScaleGestureDetector scaleDetector;

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor multiplies the current scale. For example, 4 × 1.5 = 6 is
                // clamped to 5. X scale is used for both axes, so they stay equal.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /**
     * The view whose bounds limit the dragging.
     */
    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Raw positions are in screen coordinates, so the view's own translation and scale
                // do not shift them while it moves.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()
                        && event.getPointerId(0) == activePointerId) {
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    moveBy(dx, dy);
                }
                // The last position is stored even when no move was applied, so the first
                // one-finger move after a pinch starts where the finger is instead of jumping.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down carries on the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                activePointerId = event.getPointerId(remaining);
                // getRawX is pointer 0's screen x. The local gap to the remaining pointer, times
                // the scale, turns it into that pointer's screen x. For example, raw 500 with
                // local x 40 against 100 at scale 2 gives 500 + (40 − 100) × 2 = 380.
                lastX = event.getRawX() + (event.getX(remaining) - event.getX(0)) * getScaleX();
                lastY = event.getRawY() + (event.getY(remaining) - event.getY(0)) * getScaleY();
                return true;
            case MotionEvent.ACTION_UP:
                // Every lift of the last finger counts as a click, even after a drag or a pinch.
                performClick();
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                return true;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(float dx, float dy) {
        float tx = getTranslationX() + dx;
        float ty = getTranslationY() + dy;
        // Before the parent is set or measured, the translation is applied without limits.
        if (parentView != null && parentView.getWidth() > 0 && parentView.getHeight() > 0) {
            // The centre of this view, in the parent's coordinates, stays within the parent.
            float centreX = getLeft() + getWidth() / 2f;
            float centreY = getTop() + getHeight() / 2f;
            // For example, with the parent 1000 px wide and the view at left 100 and 200 px wide,
            // the centre is 200, and tx is held within −200..800.
            tx = Math.max(-centreX, Math.min(parentView.getWidth() - centreX, tx));
            ty = Math.max(-centreY, Math.min(parentView.getHeight() - centreY, ty));
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }
}
