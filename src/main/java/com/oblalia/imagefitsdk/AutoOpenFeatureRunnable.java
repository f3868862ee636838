/*
 * Opens one fit sub-feature on the activity by simulating a click on its layout, chosen by the
 * activity's autoOpenFitSubFeature. The layouts are looked up only when run, so it is meant to run
 * once the activity's views exist; a layout that is not found just skips the click.
 */
package com.oblalia.imagefitsdk;

import android.widget.LinearLayout;

public final class AutoOpenFeatureRunnable implements Runnable {

    public final FitActivity activity;

    public AutoOpenFeatureRunnable(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final FitFeature feature = activity.autoOpenFitSubFeature;

        // For every feature except RATIO, isRatioSelected is set to true before the click; for
        // RATIO the flag is left as it was.
        if (feature != FitFeature.RATIO) {
            activity.isRatioSelected = true;
        }

        switch (feature) {
            case RATIO: {
                // RATIO uses the activity's cached llRatio field, while the other cases look their
                // layout up by id.
                if (activity.llRatio != null) {
                    activity.clickRatio(activity.llRatio);
                }
                break;
            }
            case BACKGROUND: {
                LinearLayout llBackground = (LinearLayout) activity.findViewById(R.id.llBackground);
                if (llBackground != null) {
                    activity.clickBackground(llBackground);
                }
                break;
            }
            case IMAGES: {
                LinearLayout llImages = (LinearLayout) activity.findViewById(R.id.llImages);
                if (llImages != null) {
                    activity.clickImages(llImages);
                }
                break;
            }
            case SHADOW: {
                LinearLayout llShadow = (LinearLayout) activity.findViewById(R.id.llshadow);
                if (llShadow != null) {
                    activity.clickshadow(llShadow);
                }
                break;
            }
            case COLOR: {
                LinearLayout llColor = (LinearLayout) activity.findViewById(R.id.llColor);
                if (llColor != null) {
                    activity.clickcolor(llColor);
                }
                break;
            }
            // Any other feature value opens nothing.
            default: {
                break;
            }
        }
    }
}
