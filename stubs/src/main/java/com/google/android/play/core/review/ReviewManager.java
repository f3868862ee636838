// Stand-in for com.google.android.play:review (ReviewManager). Its tasks are play-core Tasks, which are also gms
// Tasks, so callers of both generations compile against it (see com.google.android.play.core.tasks.Task).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
