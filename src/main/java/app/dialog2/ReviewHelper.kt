/*
 * Runs the Play in-app review in two asynchronous steps: requestReview asks a ReviewManager for
 * review info, and on success launches the review flow with it. onComplete is called once per
 * request, either after the launch task completes or straight away when the info request fails.
 */
package app.dialog2

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

object ReviewHelper {

    private fun requestReviewFlow(activity: Activity, onComplete: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val task = manager.requestReviewFlow()
        task.addOnCompleteListener { it ->
            onReviewInfoReady(activity, manager, onComplete, it)
        }
    }

    private fun onReviewInfoReady(
        activity: Activity,
        manager: ReviewManager,
        onComplete: () -> Unit,
        it: Task<ReviewInfo>
    ) {
        // When it.isSuccessful is false, onComplete runs at once and no review flow is launched.
        if (it.isSuccessful) {
            val info = it.result
            val flow = manager.launchReviewFlow(activity, info)
            flow.addOnCompleteListener {
                onReviewFlowFinished(onComplete, it)
            }
        } else {
            onComplete()
        }
    }

    /**
     * The task result is ignored, so onComplete runs whether the launched flow succeeded or
     * failed.
     */
    private fun onReviewFlowFinished(
        onComplete: () -> Unit,
        it: Task<Void>
    ) {
        onComplete()
    }

    fun requestReview(activity: Activity, onComplete: () -> Unit = {}) {
        requestReviewFlow(activity,onComplete)
    }
}
