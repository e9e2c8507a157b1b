/*
 * Need-help generic error contract that adds one argument-free refresh to ActivityView.
 */
package app.presenter2

interface NeedHelpGenericErrorContract : ActivityView {
    fun refresh(): Unit
}
