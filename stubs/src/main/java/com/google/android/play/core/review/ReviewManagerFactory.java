// Stand-in for com.google.android.play:review (ReviewManagerFactory), which no reachable registry serves. The
// manager it makes answers as Play does when it decides not to show the review card: requestReviewFlow succeeds,
// and launchReviewFlow completes at once without showing anything (the API never says whether a review was left).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Task.completed(new ReviewInfo() {
                });
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Log.i("ReviewManager", "review flow for " + activity.getClass().getSimpleName() + ": no card shown");
                return Task.completed(null);
            }
        };
    }
}
