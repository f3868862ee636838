/*
 * Holds one frames screen state: a loading flag that starts true, all frames, three lists named by
 * aspect ratio, and an optional error.
 */
package com.rallabex.AiGeneratedFrames.models

data class FramesUiState(
    val isLoading: Boolean = true,
    val allFrames: List<AiGeneratedFrameData> = emptyList(),
    val oneToOneFrames: List<AiGeneratedFrameData> = emptyList(),
    val sixteenNineFrames: List<AiGeneratedFrameData> = emptyList(),
    val nineSixteenFrames: List<AiGeneratedFrameData> = emptyList(),
    val errorMessage: String? = null
)
