/*
 * Callback that reports a picked image by its position and a newcat code.
 */
package com.rallabex.photoframe.NewCode.network;

public interface CallbackImage {

    void onSelectedImage(int pos, int newcat);
}
