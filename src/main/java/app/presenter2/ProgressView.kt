/*
 * Declares a progress bar that is shown, hidden, reset, completed, or set to current of total.
 */
package app.presenter2

interface ProgressView : BaseView {

    fun showProgressBar()

    fun hideProgressBar()
    fun setProgress(current: Int, total: Int)
    fun resetProgress()
    fun completeProgress()
}
