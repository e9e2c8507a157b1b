/*
 * Declares one call that shows a retry button on an ActivityView.
 */
package app.presenter2

interface RetryView : ActivityView {

    fun showRetryButton()
}
