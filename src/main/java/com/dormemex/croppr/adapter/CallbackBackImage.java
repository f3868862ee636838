/*
 * Callback a host implements to receive a tapped background's position, URL and type tag.
 */
package com.dormemex.croppr.adapter;

public interface CallbackBackImage {

    void onSelectedBack(int position, String url, String type);
}
