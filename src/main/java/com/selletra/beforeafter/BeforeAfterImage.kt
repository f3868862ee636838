/*
 * Compares two images by stacking them in one box. The after image is drawn in full, and the
 * before image on top of it is clipped to the part left of a divider, which a line and a round
 * handle mark. A single remembered fraction of the width drives the clip, the line's offset and
 * the handle's offset, and horizontal drags change it.
 */
package com.selletra.beforeafter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Shows [firstImage] (before) left of a divider and [secondImage] (after) right of it, both laid
 * out alike with [contentScale]. The divider starts in the middle; dragging sideways moves it.
 */
@Composable
fun BeforeAfterImage(
    firstImage: ImageBitmap,
    secondImage: ImageBitmap,
    modifier: Modifier = Modifier,
    overlayStyle: OverlayStyle = OverlayStyle(),
    contentScale: ContentScale = ContentScale.Fit,
) {
    // remember keeps the divider's share of the width across recompositions, so each drag builds
    // on the last value.
    var fraction by remember { mutableFloatStateOf(0.5f) }
    BoxWithConstraints(
        modifier
            .clipToBounds()
            .testTag("beforeAfter")
            .pointerInput(Unit) {
                // The Unit key never changes, so the detector starts once and keeps reading and
                // writing the same state; consuming each change keeps the drag from also reaching
                // other gesture handlers.
                detectHorizontalDragGestures { change, dragAmount ->
                    change.consume()
                    // Worked case: a 30 px drag on a 300 px wide box adds 0.1, so 0.5 becomes 0.6;
                    // coerceIn keeps the divider inside the box.
                    fraction = (fraction + dragAmount / size.width).coerceIn(0f, 1f)
                }
            }
    ) {
        // Drawn first, so it lies underneath and shows only where the before image is clipped
        // away, right of the divider.
        Image(secondImage, contentDescription = "After", modifier = Modifier.fillMaxSize(), contentScale = contentScale)
        Image(
            firstImage, contentDescription = "Before", contentScale = contentScale,
            modifier = Modifier.fillMaxSize().drawWithContent {
                // Only the right edge is given, so the clip runs from the left edge over the full
                // height; at fraction 0 nothing of the before image shows, and at 1 all of it
                // does.
                clipRect(right = size.width * fraction) { this@drawWithContent.drawContent() }
            }
        )
        // constraints are in pixels, so the divider's pixel position is turned into dp for offset;
        // the same x places both the line and the handle.
        val x = with(LocalDensity.current) { (constraints.maxWidth * fraction).toDp() }
        Box(
            Modifier.offset(x = x - overlayStyle.dividerWidth / 2).width(overlayStyle.dividerWidth).fillMaxHeight()
                .background(overlayStyle.dividerColor)
        )
        // CenterStart puts the handle at the left edge, half way down, and the offset moves its
        // centre onto x; the padding keeps the icon inside the circle.
        Image(
            painterResource(R.drawable.baseline_swap_horiz_24), contentDescription = "Drag to compare",
            colorFilter = ColorFilter.tint(overlayStyle.thumbTintColor),
            modifier = Modifier.align(Alignment.CenterStart).offset(x = x - overlayStyle.thumbSize / 2)
                .size(overlayStyle.thumbSize).background(overlayStyle.thumbBackgroundColor, CircleShape).padding(6.dp)
        )
    }
}
