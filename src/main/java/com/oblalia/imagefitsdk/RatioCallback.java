/*
 * Host hook that RatioItemClickListener calls with the bound row position.
 */
package com.oblalia.imagefitsdk;

public interface RatioCallback {
    void ratioclick(int position);
}
