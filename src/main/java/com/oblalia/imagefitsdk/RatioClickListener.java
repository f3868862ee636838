/*
 * Callback receiving a ratio's id with its width and height parts.
 */
package com.oblalia.imagefitsdk;

public interface RatioClickListener {

    void onRationClick(int id, float widthRatio, float heightRatio);
}
