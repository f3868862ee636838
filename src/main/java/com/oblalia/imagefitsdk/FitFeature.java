/*
 * Feature names sent to FitActivity as strings through FitActivityBuilder extras.
 */
package com.oblalia.imagefitsdk;

public enum FitFeature {
    RATIO,
    COLOR,
    BACKGROUND,
    IMAGES,
    SHADOW;
}
