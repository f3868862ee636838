/*
 * Holds one report's data as a Parcelable value, and either image URI string may be null.
 */
package com.rallabex.photoframe.reportImage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class ReportPayload(
    val serverCompleteUrl: String,
    val featureName: String,
    val requestBodyPayload: String,
    val devAccountName: String,
    val originalImageUriString: String?,
    val processedImageUriString: String?
) : Parcelable
