/*
 * Declares a single no-argument action call for an ActivityView.
 */
package app.presenter2

interface BaseActionView : ActivityView {

    fun performAction()
}
