/*
 * Pairs a bitmap with a focus point, given as fractions of its width and height.
 */
package com.rallabex.newAbTestingClasses

import android.graphics.Bitmap

data class FocusedBitmap(val bitmap: Bitmap, val focusX: Float, val focusY: Float)
