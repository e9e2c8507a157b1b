/*
 * Adds two no-argument display calls, summary and loading, to BaseView.
 */
package app.presenter2

interface AccountView: BaseView {
    fun showAccountSummary()
    fun showAccountLoading()
}
