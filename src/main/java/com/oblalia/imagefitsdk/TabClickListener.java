/*
 * Switches to the solid-color tab by highlighting colorButton, dimming gradientButton, showing the
 * color list and hiding the gradient list. Colors come from uiConfig when it is set, otherwise
 * from the white and greyTextColor resources.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class TabClickListener
        implements View.OnClickListener {

    private final FitActivity activity;

    public TabClickListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final int selectedTextColor, unSelectedTextColor;
        // Each color falls back on its own, so a config that sets only one of them still works.
        if (activity.uiConfig == null || activity.uiConfig.getSelectedTabTextColor() == null) {
            selectedTextColor = activity.getResources().getColor(R.color.white);
        } else {
            selectedTextColor = activity.uiConfig.getSelectedTabTextColor();
        }
        if (activity.uiConfig == null || activity.uiConfig.getUnselectedTabTextColor() == null) {
            unSelectedTextColor = activity.getResources().getColor(R.color.greyTextColor);
        } else {
            unSelectedTextColor = activity.uiConfig.getUnselectedTabTextColor();
        }
        activity.colorButton.setTextColor(selectedTextColor);
        activity.gradientButton.setTextColor(unSelectedTextColor);
        activity.rvcolor.setVisibility(View.VISIBLE);
        activity.rvgradient.setVisibility(View.GONE);
    }

}
