/*
 * Process-wide mutable holder for frame lists, user images and an image count; clearData resets
 * the lists to null and the count to zero.
 */
package com.rallabex.newAbTestingClasses

import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData

object FrameDataHolder {

    var exploreList: List<FrameUIModel>? = null

    var aiExploreList: List<AiGeneratedFrameData>? = null

    var userImagesList: List<FocusedBitmap>? = null

    var userImageCount: Int = 0

    fun clearData() {
        exploreList = null
        userImagesList = null
        aiExploreList = null
        userImageCount = 0
    }
}
