/*
 * Declares one no-argument action call for a BaseView.
 */
package app.presenter2

interface EmptyActionView : BaseView {

    fun performEmptyAction()
}
