package com.rallabex.photoframe.classes

/**
 * One picture of the device's gallery (its file path) and whether it is chosen in the picker.
 */
class GalleryPicture(val path: String) {
    var isSelected = false
}
