/*
 * Declares one call that asks a BaseView to show a confirmation.
 */
package app.presenter2

interface ConfirmView : BaseView {

    fun showConfirm()
}
