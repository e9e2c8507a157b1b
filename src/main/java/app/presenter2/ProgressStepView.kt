/*
 * Step progress on a base view, set as current of total, with loading, done and error states.
 */
package app.presenter2

interface ProgressStepView: BaseView {
    fun setProgressRange(current: Int, total: Int)
    fun showProgressLoading()
    fun hideProgressLoading()
    fun hideProgressDone()
    fun showProgressDone()
    fun showProgressError()
}
