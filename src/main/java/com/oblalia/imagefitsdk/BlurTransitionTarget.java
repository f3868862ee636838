/*
 * Glide target that blurs each loaded bitmap and cross-fades it onto the activity's ivUserBlur
 * view. The activity's previousBitmap holds the last blur shown and is seeded from userBitmap on
 * first use. Each new load therefore fades from the previous result over one second.
 */
package com.oblalia.imagefitsdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblalia.imagefitsdk.internal.BitmapBlur;

public final class BlurTransitionTarget extends CustomTarget<Bitmap> {

    public final FitActivity activity;

    public BlurTransitionTarget(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The blur works on a mutable ARGB_8888 copy rather than on the bitmap Glide delivered.
        Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
        if (activity.previousBitmap == null) {
            activity.previousBitmap = activity.userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (bitmap != null) {
            BitmapDrawable previousImage = new BitmapDrawable(activity.getResources(), activity.previousBitmap);
            // currentaplha is truncated to an int before it goes to BitmapBlur.blur, so 12.7
            // becomes 12.
            Bitmap newBitmap = BitmapBlur.blur(bitmap, (int) activity.currentaplha);
            BitmapDrawable newImage = new BitmapDrawable(activity.getResources(), newBitmap);
            // Stored before the transition starts so the next load fades from this blur instead of
            // the older image.
            activity.previousBitmap = newBitmap;
            TransitionDrawable transitionDrawable = new TransitionDrawable(
                    new Drawable[]{previousImage, newImage});
            activity.ivUserBlur.setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(1000);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
