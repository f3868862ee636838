/*
 * Receives the chosen background's list position, URL and type string.
 */
package com.oblalia.imagefitsdk;

public interface CallbackBackImage {

    void onSelectedBack(int position, String url, String type);
}
