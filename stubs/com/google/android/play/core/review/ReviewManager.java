// Stand-in for Play Core's com.google.android.play.core.review.ReviewManager (not on Maven Central): without the
// Play Store the review flow ends at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class ReviewManager {
  public Task<ReviewInfo> requestReviewFlow() {
    return new Task<>(new ReviewInfo(), true);
  }

  public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
    return new Task<>(null, true);
  }
}
