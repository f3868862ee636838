package com.selletra.beforeafter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the divider between the two pictures of a [BeforeAfterImage] is drawn: a line of
 * [dividerWidth] in [dividerColor], and a round handle of [thumbSize] with the swap icon.
 */
class OverlayStyle(
    val dividerColor: Color = Color.White,
    val dividerWidth: Dp = 2.dp,
    val thumbBackgroundColor: Color = Color.White,
    val thumbTintColor: Color = Color.DarkGray,
    val thumbSize: Dp = 36.dp,
)
