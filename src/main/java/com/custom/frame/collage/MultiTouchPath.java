package com.custom.frame.collage;

import android.view.MotionEvent;

/**
 * For CustomPathImageView: turns touch events into drag, pinch-scale and twist-rotate of one object of a canvas. A finger
 * going down asks the canvas for the object under it; every move then sends the object a new
 * position (and, with two fingers, scale and angle) relative to where it was when the touch began.
 */
public class MultiTouchPath {

    /**
     * Two fingers closer than this (in px) give no reliable scale or angle.
     */
    private static final float MIN_MULTITOUCH_SEPARATION = 30.0f;
    private static final int MAX_TOUCH_POINTS = 20;

    private static final int MODE_NOTHING = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_PINCH = 2;

    private final CommonListener objectCanvas;
    private final PointInfo currPt = new PointInfo();
    private final PointInfo prevPt = new PointInfo();
    private final PathObjectImg.PositionAndScale objPosAndScale = new PathObjectImg.PositionAndScale();

    private Object selectedObject = null;
    private int mode = MODE_NOTHING;

    // Anchor: the object and the touch when the current gesture (or finger count) started.
    private float startObjX, startObjY, startObjScale, startObjScaleX, startObjScaleY, startObjAngle;
    private float startTouchX, startTouchY, startTouchDiam, startTouchDx, startTouchDy, startTouchAngle;

    private final float[] xs = new float[MAX_TOUCH_POINTS];
    private final float[] ys = new float[MAX_TOUCH_POINTS];
    private final float[] pressures = new float[MAX_TOUCH_POINTS];

    public MultiTouchPath(CommonListener objectCanvas) {
        this.objectCanvas = objectCanvas;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int count = Math.min(event.getPointerCount(), MAX_TOUCH_POINTS);
        int liftedIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int n = 0;
        for (int i = 0; i < count; i++) {
            // The finger being lifted no longer counts.
            if (i == liftedIndex) continue;
            xs[n] = event.getX(i);
            ys[n] = event.getY(i);
            pressures[n] = event.getPressure(i);
            n++;
        }
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL && n > 0;
        prevPt.set(currPt);
        currPt.set(n, xs, ys, pressures, down, action, event.getEventTime());
        boolean dragging = mode != MODE_NOTHING;
        multiTouchUpdate();
        // Touches that miss every object are left to the views below.
        return dragging || mode != MODE_NOTHING;
    }

    private void multiTouchUpdate() {
        switch (mode) {
            case MODE_NOTHING:
                if (currPt.isDown()) {
                    selectedObject = objectCanvas.getDraggableObjectAtPoint(currPt);
                    if (selectedObject != null) {
                        objectCanvas.selectObject(selectedObject, currPt);
                        mode = currPt.isMultiTouch() ? MODE_PINCH : MODE_DRAG;
                        anchorAtThisPositionAndScale();
                    }
                }
                break;
            case MODE_DRAG:
            case MODE_PINCH:
                if (!currPt.isDown()) {
                    mode = MODE_NOTHING;
                    objectCanvas.selectObject(null, currPt);
                    selectedObject = null;
                } else if (currPt.isMultiTouch() != (mode == MODE_PINCH)
                        || currPt.getNumTouchPoints() != prevPt.getNumTouchPoints()) {
                    // A finger was added or lifted: continue from where the object is now.
                    mode = currPt.isMultiTouch() ? MODE_PINCH : MODE_DRAG;
                    anchorAtThisPositionAndScale();
                } else {
                    performDragOrPinch();
                }
                break;
        }
    }

    private void anchorAtThisPositionAndScale() {
        if (selectedObject == null) return;
        objectCanvas.getPositionAndScale(selectedObject, objPosAndScale);
        startObjX = objPosAndScale.xOff;
        startObjY = objPosAndScale.yOff;
        startObjScale = objPosAndScale.scale;
        startObjScaleX = objPosAndScale.scaleX;
        startObjScaleY = objPosAndScale.scaleY;
        startObjAngle = objPosAndScale.angle;
        startTouchX = currPt.getX();
        startTouchY = currPt.getY();
        startTouchDiam = Math.max(currPt.getMultiTouchDiameter(), MIN_MULTITOUCH_SEPARATION);
        startTouchDx = Math.max(Math.abs(currPt.getMultiTouchWidth()), MIN_MULTITOUCH_SEPARATION);
        startTouchDy = Math.max(Math.abs(currPt.getMultiTouchHeight()), MIN_MULTITOUCH_SEPARATION);
        startTouchAngle = currPt.getMultiTouchAngle();
    }

    private void performDragOrPinch() {
        if (selectedObject == null) return;
        float scale = startObjScale, scaleX = startObjScaleX, scaleY = startObjScaleY, angle = startObjAngle;
        if (mode == MODE_PINCH) {
            float diam = Math.max(currPt.getMultiTouchDiameter(), MIN_MULTITOUCH_SEPARATION);
            scale = startObjScale * diam / startTouchDiam;
            scaleX = startObjScaleX * Math.max(Math.abs(currPt.getMultiTouchWidth()), MIN_MULTITOUCH_SEPARATION) / startTouchDx;
            scaleY = startObjScaleY * Math.max(Math.abs(currPt.getMultiTouchHeight()), MIN_MULTITOUCH_SEPARATION) / startTouchDy;
            angle = startObjAngle + (currPt.getMultiTouchAngle() - startTouchAngle);
        }
        // The grab point keeps its place on the object: its offset from the object's centre
        // grows with the scale.
        float ratio = startObjScale == 0 ? 1 : scale / startObjScale;
        float x = currPt.getX() - (startTouchX - startObjX) * ratio;
        float y = currPt.getY() - (startTouchY - startObjY) * ratio;
        objPosAndScale.set(x, y, objPosAndScale.updateScale, scale, objPosAndScale.updateScaleXY, scaleX, scaleY,
                objPosAndScale.updateAngle, angle);
        objectCanvas.setPositionAndScale(selectedObject, objPosAndScale, currPt);
    }

    /**
     * What the controller needs from the view that owns the objects.
     */
    public interface CommonListener {
        /**
         * The object under the touch point, or null when there is none (the touch is then ignored).
         */
        Object getDraggableObjectAtPoint(PointInfo touchPoint);

        /**
         * Fills objPosAndScaleOut with the object's centre, scale and angle, and says which of
         * them may change.
         */
        void getPositionAndScale(Object obj, PathObjectImg.PositionAndScale objPosAndScaleOut);

        /**
         * Moves the object; returns false when the new place is refused.
         */
        boolean setPositionAndScale(Object obj, PathObjectImg.PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        /**
         * Called with the object when a drag starts and with null when it ends.
         */
        void selectObject(Object obj, PointInfo touchPoint);

        /**
         * For a listener that reports double taps itself; this controller tracks drags only.
         */
        void onDoubleTap(Object obj, PointInfo touchPoint);
    }

    /**
     * One snapshot of the fingers on the screen.
     */
    public static class PointInfo {
        private int numPoints;
        private final float[] xs = new float[MAX_TOUCH_POINTS];
        private final float[] ys = new float[MAX_TOUCH_POINTS];
        private final float[] pressures = new float[MAX_TOUCH_POINTS];
        private float xMid, yMid, pressureMid, dx, dy;
        private boolean isDown;
        private int action;
        private long eventTime;

        private void set(int numPoints, float[] x, float[] y, float[] p, boolean isDown, int action, long eventTime) {
            this.numPoints = numPoints;
            this.isDown = isDown;
            this.action = action;
            this.eventTime = eventTime;
            System.arraycopy(x, 0, xs, 0, numPoints);
            System.arraycopy(y, 0, ys, 0, numPoints);
            System.arraycopy(p, 0, pressures, 0, numPoints);
            if (numPoints >= 2) {
                xMid = (xs[0] + xs[1]) * .5f;
                yMid = (ys[0] + ys[1]) * .5f;
                pressureMid = (pressures[0] + pressures[1]) * .5f;
                dx = xs[1] - xs[0];
                dy = ys[1] - ys[0];
            } else {
                xMid = numPoints > 0 ? xs[0] : 0;
                yMid = numPoints > 0 ? ys[0] : 0;
                pressureMid = numPoints > 0 ? pressures[0] : 0;
                dx = dy = 0;
            }
        }

        /**
         * Copies another snapshot into this one.
         */
        public void set(PointInfo other) {
            set(other.numPoints, other.xs, other.ys, other.pressures, other.isDown, other.action, other.eventTime);
        }

        public boolean isDown() {
            return isDown;
        }

        public boolean isMultiTouch() {
            return numPoints >= 2;
        }

        public int getNumTouchPoints() {
            return numPoints;
        }

        public float[] getXs() {
            return xs;
        }

        public float[] getYs() {
            return ys;
        }

        public float[] getPressures() {
            return pressures;
        }

        /**
         * The first finger, or the midpoint of the first two.
         */
        public float getX() {
            return xMid;
        }

        public float getY() {
            return yMid;
        }

        public float getPressure() {
            return pressureMid;
        }

        public float getMultiTouchWidth() {
            return dx;
        }

        public float getMultiTouchHeight() {
            return dy;
        }

        public float getMultiTouchDiameter() {
            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        /**
         * Angle of the line from the first to the second finger, in radians.
         */
        public float getMultiTouchAngle() {
            return numPoints >= 2 ? (float) Math.atan2(dy, dx) : 0;
        }

        public int getAction() {
            return action;
        }

        public long getEventTime() {
            return eventTime;
        }
    }
}
