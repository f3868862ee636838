/*
 * Receives the position of the tapped category image.
 */
package com.oblalia.imagefitsdk;

public interface SocialCallback {
    void clickSocialData(int position);
}
