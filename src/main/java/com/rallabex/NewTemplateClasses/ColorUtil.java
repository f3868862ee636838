/*
 * Casts opacityPercentage to int and uses it directly as the 0–255 alpha channel, e.g. 127.9f
 * gives alpha 127, keeping originalColor's red, green and blue.
 */
package com.rallabex.NewTemplateClasses;

import android.graphics.Color;

public class ColorUtil {
    public static int adjustColorTransparency(int originalColor, float opacityPercentage) {
        return Color.argb((int)opacityPercentage, Color.red(originalColor),
                Color.green(originalColor), Color.blue(originalColor));
    }
}
