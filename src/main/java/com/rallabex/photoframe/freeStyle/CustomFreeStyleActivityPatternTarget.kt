/*
 * Glide target that shows a loaded pattern bitmap as the activity's border background, dismisses
 * the shared wait dialog whether loading succeeds or fails, keeps a copy of the bitmap in backbmp
 * and finally hands the subcategory's inapp value to CheckPremium.
 */
package com.rallabex.photoframe.freeStyle

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rallabex.photoframe.RetroModel.Response.PatternResponse
import com.rallabex.photoframe.collageView.CollageFragment

class CustomFreeStyleActivityPatternTarget
    internal constructor(
        private val activity: CustomFreeStyleActivity,
        private val patternSubcategory: PatternResponse.PatternSubcategory
    ) : CustomTarget<Bitmap?>(){
        override fun onLoadCleared(placeholder: Drawable?)  = Unit
        override fun onLoadFailed(errorDrawable: Drawable?) {
            // On failure the border background and backbmp keep their previous values.
            if (CollageFragment.waitDialog_x!=null) CollageFragment.waitDialog_x?.dismiss()
        }
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
            activity.bitmapDrawable = BitmapDrawable(activity.resources, resource)
            activity.ivUserBorder?.setBackground(activity.bitmapDrawable)
            // The wait dialog is dismissed once the pattern bitmap has arrived or failed to load.
            if (CollageFragment.waitDialog_x!=null) CollageFragment.waitDialog_x?.dismiss()
            // Passing true to copy yields a separate mutable bitmap, so backbmp can change without
            // altering the resource Glide delivered.
            activity.backbmp=resource.copy(Bitmap.Config.ARGB_8888,true)
            activity.CheckPremium(patternSubcategory.inapp)
        }
    }
