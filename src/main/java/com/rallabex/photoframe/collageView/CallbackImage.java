/*
 * A single-method callback that passes a photo id, a CollageModel list and selection details.
 */
package com.rallabex.photoframe.collageView;

import java.util.ArrayList;

public interface CallbackImage {

    void onSelectedImage(int photoId, ArrayList<CollageModel> mList, int selectedId, String type, int grpidposition);

}
