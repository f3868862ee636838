/*
 * Switches FitActivity to the gradient tab. It recolors the two tab buttons, attaches a new
 * GradientAdapter2 built from Utils.getGradientList() on every click, and shows the gradient list
 * in place of the color list.
 */
package com.oblalia.imagefitsdk;

import android.view.View;

public final class GradientTabClickListener implements View.OnClickListener {

    public final FitActivity fitActivity;

    public GradientTabClickListener(FitActivity fitActivity) {
        this.fitActivity = fitActivity;
    }

    @Override
    public void onClick(View v) {

        // UIConfig colors apply when both the config and that color are non-null; otherwise the
        // white and greyTextColor resources are used.
        int selectedTextColor = fitActivity.uiConfig != null && fitActivity.uiConfig.getSelectedTabTextColor() != null
                ? fitActivity.uiConfig.getSelectedTabTextColor()
                : fitActivity.getResources().getColor(R.color.white);

        int unselectedTextColor = fitActivity.uiConfig != null && fitActivity.uiConfig.getUnselectedTabTextColor() != null
                ? fitActivity.uiConfig.getUnselectedTabTextColor()
                : fitActivity.getResources().getColor(R.color.greyTextColor);

        fitActivity.gradientButton.setTextColor(selectedTextColor);
        fitActivity.colorButton.setTextColor(unselectedTextColor);

        fitActivity.gradientAdapter = new GradientAdapter2(fitActivity, Utils.getGradientList());
        fitActivity.rvgradient.setAdapter(fitActivity.gradientAdapter);
        fitActivity.rvcolor.setVisibility(View.GONE);
        fitActivity.rvgradient.setVisibility(View.VISIBLE);

    }

}
