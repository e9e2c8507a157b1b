/*
 * Declares showing and hiding a status on a BaseView.
 */
package app.presenter2

interface StatusView : BaseView {

    fun showStatus()

    fun hideStatus()
}
