/*
 * Receives the adapter position of a tapped frame in AllFrameImageAdapter.
 */
package com.rallabex.photoframe.new_frame;

public interface CallbackFrameImage {
    void onSelectedFrame(int position);
}
