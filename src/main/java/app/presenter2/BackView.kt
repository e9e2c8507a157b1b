/*
 * Declares a single back-navigation call for an ActivityView.
 */
package app.presenter2

interface BackView : ActivityView {

    fun navigateBack()
}
