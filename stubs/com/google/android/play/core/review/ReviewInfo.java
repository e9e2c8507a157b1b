// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo (not on Maven Central).
package com.google.android.play.core.review;

public final class ReviewInfo {
}
