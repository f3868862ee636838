// Stand-in for com.google.android.play:review (ReviewInfo): the token of one review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
    ReviewInfo() {
    }
}
