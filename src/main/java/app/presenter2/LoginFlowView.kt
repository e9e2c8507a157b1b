/*
 * getScreenName is its only call that returns a value, a String.
 */
package app.presenter2

interface LoginFlowView : ActivityView {
    fun restoreUser()
    fun getScreenName(): String
}
