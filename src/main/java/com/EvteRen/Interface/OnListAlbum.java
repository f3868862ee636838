/*
 * Declares one callback through which an implementer receives an ImageModel.
 */
package com.EvteRen.Interface;

import com.EvteRen.model.ImageModel;

public interface OnListAlbum {
    public void OnItemListAlbumClick(ImageModel imageModel);
}
