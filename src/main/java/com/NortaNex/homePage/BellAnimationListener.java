/*
 * Restarts a bell animation on its ImageView each time a run ends, after a random pause and with a
 * random repeat count, so the bell rings at irregular intervals.
 */
package com.NortaNex.homePage;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.Random;

public class BellAnimationListener implements Animation.AnimationListener {
    private final ImageView imageView;
    Random rand=new Random();
    private Handler handler= new Handler();

    public BellAnimationListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // nextInt(2)+2 gives 2 or 3 repeats, and the delay below is 2000 to 2499 ms.
        animation.setRepeatCount(rand.nextInt(2)+2);
        handler.postDelayed(()->imageView.startAnimation(animation),rand.nextInt(500)+2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
