package com.rallabex.photoframe;

/**
 * Receives the urls of the frame the user tapped.
 */
public interface onClick_Listner {
    void onClick(String thumbUrl, String backUrl, String frontUrl, String coordinateUrl);
}
