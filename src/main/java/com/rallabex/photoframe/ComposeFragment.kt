/*
 * Shows a before/after comparison slider for two bitmaps inside a fragment that hosts Compose.
 * onCreateView wraps ComposeContent in a ComposeView under MaterialTheme. ComposeContent reads two
 * static bitmaps from EnhnaceAiActivity, so both must be set and not recycled before this fragment
 * composes. MyComposable draws the same kind of comparison from a SharedViewModel's bitmap
 * holders.
 */
package com.rallabex.photoframe

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selletra.beforeafter.BeforeAfterImage
import com.selletra.beforeafter.OverlayStyle
import com.rallabex.photoframe.Frame_Module.EnhnaceAiActivity

class ComposeFragment : Fragment() {

    /**
     * viewModels() scopes this SharedViewModel to the fragment and creates it lazily on first
     * access.
     */
    private val viewModel: SharedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The view is built in code rather than inflated, so inflater and container go unused.
        val view = ComposeView(context)
        view.setContent {
            MaterialTheme {
                ComposeContent()
            }
        }

        return view
    }
    @Composable
    fun ComposeContent() {
        // Both bitmaps must be non-null and not recycled, since a recycled bitmap's pixels are
        // freed; if any check fails, nothing is emitted and the area stays empty.
        if (EnhnaceAiActivity.original_bitmap_from_choose_effect_act != null && !EnhnaceAiActivity.original_bitmap_from_choose_effect_act.isRecycled
            && EnhnaceAiActivity.bmpForComposeFragment != null && !EnhnaceAiActivity.bmpForComposeFragment.isRecycled
        ) {


            // Worked case: a 4000x3000 original with a 1000x750 enhanced bitmap gives a 1000x750
            // scaled original, and the true filter flag smooths that downscale.
            val afterImageBitmap = EnhnaceAiActivity.bmpForComposeFragment.asImageBitmap()
            // Scale the original to the enhanced bitmap's size so both sides line up
            val scaledOriginalBitmap = Bitmap.createScaledBitmap(
                EnhnaceAiActivity.original_bitmap_from_choose_effect_act,
                EnhnaceAiActivity.bmpForComposeFragment.width,
                EnhnaceAiActivity.bmpForComposeFragment.height,
                true
            ).asImageBitmap()




            // The slider sits in a fixed 500x500 dp box clipped to 10 dp corners, and Fit keeps
            // each image's aspect ratio inside it.
            BeforeAfterImage(
                modifier = Modifier.clip(RoundedCornerShape(10.dp))
                    .size(500.dp, 500.dp),
                firstImage = scaledOriginalBitmap,  // Original image
                secondImage=afterImageBitmap,

                overlayStyle = OverlayStyle()
                ,
                contentScale = ContentScale.Fit

            )

        }

    }
    @Composable
    fun MyComposable(model: SharedViewModel) {
        // Read the current bitmaps from the view model
        val beforeImage = model.beforeImageBitmap.value?.asImageBitmap()
        val afterImage = model.afterImageBitmap.value?.asImageBitmap()
        // If either holder is null, nothing is drawn.
        if (beforeImage != null && afterImage != null) {
            Image(beforeImage, contentDescription = null, modifier = Modifier.fillMaxSize())
            Image(afterImage, contentDescription = null, modifier = Modifier.fillMaxSize())
            // Width fills the parent and height follows the 4:3 ratio, so a 400 dp width gives 300
            // dp of height.
            BeforeAfterImage(
                modifier = Modifier.clip(RoundedCornerShape(10.dp))

                    .fillMaxWidth().aspectRatio(4f / 3f),
                firstImage  = beforeImage,  // Before
                secondImage = afterImage, // After
                contentScale = ContentScale.Fit

            )

        }
    }

}
