/*
 * Immutable frame entry pairing optional frame data or AI-generated frame data with the user's
 * bitmap, its original size and a face centre that defaults to zero.
 */
package com.rallabex.newAbTestingClasses

import android.graphics.Bitmap

import com.NortaNex.frames.dataModel.Data
import com.rallabex.AiGeneratedFrames.models.AiGeneratedFrameData

data class FrameUIModel(
    val data: Data? = null,
    val userBitmap: Bitmap,
    val aiGeneratedFrames: AiGeneratedFrameData?= null,
    val originalWidth: Int,
    val originalHeight: Int,
    val faceCenterX: Float = 0f,
    val faceCenterY: Float = 0f
)
