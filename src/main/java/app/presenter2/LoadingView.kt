/*
 * Declares showing and hiding a loading dialog on a BaseView.
 */
package app.presenter2

interface LoadingView : BaseView {

    fun showLoadingDialog()

    fun hideLoadingDialog()
}
