package com.rallabex

import android.view.View
import com.rallabex.photoframe.RoomDB.OriginalWithMaskWardrobeEntity

/**
 * updateOriginalWardrobe(activity, list)
 * - pushes the list into originalPhotoAdapter and toggles wardrobeLayout visibility
 *
 * call on main thread
 */
suspend fun updateOriginalWardrobe(activity: HomePageActivity , list : List<OriginalWithMaskWardrobeEntity>){
    // binding must be non-null here.
    activity.originalPhotoAdapter.updateData(list)
    // An empty list hides the whole wardrobe layout; any item shows it.
    activity.binding!!.appbar.wardrobeLayout.visibility =
        if (list.isEmpty()) View.GONE else View.VISIBLE
}
