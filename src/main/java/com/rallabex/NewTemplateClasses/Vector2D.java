package com.rallabex.NewTemplateClasses;

import android.graphics.PointF;

/**
 * A point used as a vector: the span between two fingers. getAngle gives the turn from one span to
 * the next, which the sticker views add to their rotation.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    private void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        x /= length;
        y /= length;
    }

    /**
     * Signed angle in degrees from vector1 to vector2, in [-180, 180]. For example, (1, 0) to
     * (0, 1) gives 90.
     */
    public static float getAngle(Vector2D vector1, Vector2D vector2) {
        vector1.normalize();
        vector2.normalize();
        double degrees = (180.0 / Math.PI) * (Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
        if (degrees > 180.0) {
            degrees -= 360.0;
        } else if (degrees < -180.0) {
            degrees += 360.0;
        }
        return (float) degrees;
    }
}
