package touch.controller;

import com.multitouchController.MultiTouchController;

/**
 * CollageViewRandom's names for the multi-touch engine of com.multitouchController: the same drag,
 * pinch-scale and twist-rotate of one object, reported through a TouchTarget.
 */
public class TouchController<T> extends MultiTouchController<T> {

    public TouchController(TouchTarget<T> objectCanvas) {
        super(new MultiTouchObjectCanvas<T>() {
            @Override
            public T getDraggableObjectAtPoint(PointInfo touchPoint) {
                return objectCanvas.loadTouchCurrent((TouchPoints) touchPoint);
            }

            @Override
            public void getPositionAndScale(T obj, PositionAndScale objPosAndScaleOut) {
                objectCanvas.getTransform(obj, (Transform) objPosAndScaleOut);
            }

            @Override
            public boolean setPositionAndScale(T obj, PositionAndScale newObjPosAndScale, PointInfo touchPoint) {
                return objectCanvas.setTransform(obj, (Transform) newObjPosAndScale, (TouchPoints) touchPoint);
            }

            @Override
            public void selectObject(T obj, PointInfo touchPoint) {
                objectCanvas.selectObject(obj, (TouchPoints) touchPoint);
            }
        }, new TouchPoints(), new TouchPoints(), new Transform());
    }

    /**
     * What the controller needs from the view that owns the objects.
     */
    public interface TouchTarget<T> {
        /**
         * The object under the touch point, or null when there is none (the touch is then ignored).
         */
        T loadTouchCurrent(TouchPoints touchPoint);

        /**
         * Fills objTransformOut with the object's centre, scale and angle, and says which of
         * them may change.
         */
        void getTransform(T obj, Transform objTransformOut);

        /**
         * Moves the object; returns false when the new place is refused.
         */
        boolean setTransform(T obj, Transform newObjTransform, TouchPoints touchPoint);

        /**
         * Called with the object when a drag starts and with null when it ends.
         */
        void selectObject(T obj, TouchPoints touchPoint);
    }

    /**
     * One snapshot of the fingers on the screen.
     */
    public static class TouchPoints extends PointInfo {
        public int getPointCount() {
            return getNumTouchPoints();
        }
    }

    /**
     * The object's centre, scale and angle.
     */
    public static class Transform extends PositionAndScale {
        public float getXOffset() {
            return getXOff();
        }

        public float getYOffset() {
            return getYOff();
        }
    }
}
