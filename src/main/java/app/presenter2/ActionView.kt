/*
 * Declares one no-argument action hook that a presenter can call on a BaseView.
 */
package app.presenter2

interface ActionView : BaseView {

    fun performSimpleAction()
}
