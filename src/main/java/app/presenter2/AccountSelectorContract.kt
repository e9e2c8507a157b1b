/*
 * Activity-level contract with three no-argument calls, all returning nothing.
 */
package app.presenter2

interface AccountSelectorContract : ActivityView {
    fun start()
    fun onContinueClick()
    fun onChangeAccountClick()
}
