/*
 * Activity-bound dialog whose only own member shows a loading state.
 */
package app.presenter2

interface DialogView: ActivityView {
    fun showDialogLoading()
}
