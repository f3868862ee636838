/*
 * Shows a rotating banner by picking a random frame on each run, storing its index on the
 * activity, loading that frame's thumbnail with a 500 ms crossfade, then reposting itself on the
 * activity's handler every 10 seconds.
 */
package com.rallabex

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rallabex.photoframe.R
import java.util.Random

/**
 * Runnable that:
 *      1) picks a random frame index
 *      2) updates clickedRandomFramePos
 *      3) loads into binding.appbar.bannerImage (Glide)
 *      4) reschedules itself with handler.postDelayed
 */

private class RandomFrameRunnable(
    private val activity: HomePageActivity
) : Runnable {

    override fun run() {

        // allFrames must be non-null and non-empty, since nextInt(0) throws.
        val idx = Random().nextInt(activity.allFrames!!.size)
        activity.clickedRandomFramePos = idx

        if (!activity.isFinishing && !activity.isDestroyed) {
            Glide.with(activity)
                .load(activity.allFrames!![idx].thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.bg_frame)
                .into(activity.binding!!.appbar.bannerImage)
        }
        activity.handler!!.postDelayed(this, 10000)
    }
}
