/*
 * Activity-bound rating control with loading, enabled and visible toggles.
 */
package app.presenter2

interface RatingView: ActivityView {
    fun showRatingLoading()
    fun setRatingEnabled(enabled: Boolean)
    fun setRatingVisible(visible: Boolean)
}
