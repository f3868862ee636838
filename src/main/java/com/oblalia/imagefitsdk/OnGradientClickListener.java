/*
 * Callback through which the gradient list reports the position of a tapped row.
 */
package com.oblalia.imagefitsdk;

public interface OnGradientClickListener {
    public void onClickGrad(int position);
}
