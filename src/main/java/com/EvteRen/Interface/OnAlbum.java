/*
 * Declares one callback through which an implementer receives an integer id.
 */
package com.EvteRen.Interface;

public interface OnAlbum {
    public void OnItemAlbumClick(int id);
}
