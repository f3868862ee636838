/*
 * Turns raw touches on a sticker view into drags, pinches and taps. onTouch first passes every
 * event to both the custom ScaleGestureDetector and the platform GestureDetector, then follows one
 * active pointer to drag the view. Dragging is skipped while a scale gesture is in progress, so
 * the two never move the view at once. ScaleGestureListener pins the pivot at the fingers'
 * starting focus, follows the focus as it moves, clamps the scale and adds the span's turn to the
 * rotation.
 */
package com.rallabex.NewTemplateClasses;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a text sticker (BorderedTextView): one finger drags it, two fingers move,
 * scale and rotate it, and a tap hands it to the editor's click(), which selects it or, on a
 * second tap, opens the text editor. Scale stays within TestSticker's limits (photo_minScale as
 * the lower limit for photo stickers); each scale step is reported to the listener so the editor
 * can keep the handles at their size.
 */
public class TextMultiTouchListener implements View.OnTouchListener {

    public interface IStickerOperationListener {
        void onBoundChange(float newScaleValue, float maxScale, float minScale);
    }

    private static final int INVALID_POINTER_ID = -1;

    private final Activity activity;
    private final IStickerOperationListener listener;
    private final float minimumScale;
    private final float maximumScale;
    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;
    /**
     * Last view touched. It is set at the start of onTouch so that onSingleTapUp, which gets only
     * the event, can pass the sticker to onTap.
     */
    private View currentView;

    /**
     * Finger that drives dragging, or -1 when none is down. prevX/prevY hold where it touched in
     * the view's own coordinates; since the view moves with the finger, x - prevX on each move is
     * the step still to apply, so they are not updated on move.
     */
    private int activePointerId = INVALID_POINTER_ID;
    private float prevX, prevY;

    public TextMultiTouchListener(Activity activity, boolean isPhoto, IStickerOperationListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.minimumScale = isPhoto ? TestSticker.photo_minScale : TestSticker.minScale;
        this.maximumScale = TestSticker.maxScale;
        scaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(currentView);
                return true;
            }
        });
    }

    /**
     * The template editor and both magazine editors each have public click(BorderedTextView); the
     * tapped sticker goes to that of the editor the listener was made for.
     */
    private void onTap(View view) {
        if (!(view instanceof BorderedTextView)) return;
        try {
            // getMethod finds only public methods on the activity's runtime class. An activity
            // without click(BorderedTextView) just logs NoSuchMethodException.
            activity.getClass().getMethod("click", BorderedTextView.class).invoke(activity, view);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        currentView = view;
        // Both detectors see the event before the switch, so isInProgress below already reflects
        // this event.
        scaleGestureDetector.onTouchEvent(view, event);
        gestureDetector.onTouchEvent(event);

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                prevY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(activePointerId);
                // Gives -1 after UP or CANCEL has reset the id, so stray moves are ignored.
                if (pointerIndex != -1) {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    if (!scaleGestureDetector.isInProgress()) {
                        adjustTranslation(view, x - prevX, y - prevY);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = event.getActionIndex();
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // When the dragging finger lifts with two down, the other takes over.
                    // prevX/prevY are reset to it so the sticker does not jump by the gap between
                    // the fingers.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    prevX = event.getX(newPointerIndex);
                    prevY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
        }
        return true;
    }

    /** The delta is in the view's own coordinates; its matrix turns it into the parent's. */
    private static void adjustTranslation(View view, float deltaX, float deltaY) {
        float[] deltaVector = {deltaX, deltaY};
        // mapVectors applies scale and rotation but not translation: at scale 2 with no rotation,
        // a delta of (10, 0) becomes (20, 0) in the parent.
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    /** Moves the pivot without moving the view on screen. */
    private static void computeRenderOffset(View view, float pivotX, float pivotY) {
        if (view.getPivotX() == pivotX && view.getPivotY() == pivotY) {
            return;
        }
        float[] prevPoint = {0.0f, 0.0f};
        // Maps the local origin to parent coordinates before and after the pivot change. The
        // translation is then shifted back by the difference, so the drawn view stays put.
        view.getMatrix().mapPoints(prevPoint);
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        float[] currPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(currPoint);
        view.setTranslationX(view.getTranslationX() - (currPoint[0] - prevPoint[0]));
        view.setTranslationY(view.getTranslationY() - (currPoint[1] - prevPoint[1]));
    }

    /**
     * Wraps once into [-180, 180], which is enough for a rotation plus one gesture step: 170 + 20
     * = 190 becomes -170.
     */
    private static float adjustAngle(float degrees) {
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }
        return degrees;
    }

    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float pivotX;
        private float pivotY;
        private final Vector2D prevSpanVector = new Vector2D();

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            pivotX = detector.getFocusX();
            pivotY = detector.getFocusY();
            // Starting span of the pinch; onScale measures the turn against it.
            prevSpanVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetector detector) {
            float deltaAngle = Vector2D.getAngle(prevSpanVector, detector.getCurrentSpanVector());
            // The pivot goes to the starting focus first, so scale and rotation happen around the
            // point between the fingers. The view then follows how far the focus has moved since.
            computeRenderOffset(view, pivotX, pivotY);
            adjustTranslation(view, detector.getFocusX() - pivotX, detector.getFocusY() - pivotY);

            float oldScale = view.getScaleX();
            // A product outside [minimumScale, maximumScale] is pinned to that limit. Once pinned,
            // further steps in the same direction leave the scale equal, so nothing is reported.
            float scale = Math.max(minimumScale, Math.min(maximumScale, oldScale * detector.getScaleFactor()));
            view.setScaleX(scale);
            view.setScaleY(scale);
            // scale / oldScale is this step's ratio: going from 1.2 to 1.5 reports 1.25. An
            // oldScale of 0 is skipped so there is no division by zero.
            if (listener != null && oldScale != 0 && scale != oldScale) {
                listener.onBoundChange(scale / oldScale, maximumScale, minimumScale);
            }
            view.setRotation(adjustAngle(view.getRotation() + deltaAngle));
            return false;
        }
    }
}
