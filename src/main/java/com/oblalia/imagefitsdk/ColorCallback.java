/*
 * Gets the tapped position and its parsed color; the wheel entry at 0 sends 0.
 */
package com.oblalia.imagefitsdk;

public interface ColorCallback {
    void onColorClickItem(int position, int color);
}
