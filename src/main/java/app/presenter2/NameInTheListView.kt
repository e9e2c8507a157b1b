/*
 * Extends no supertype, unlike the other contracts here; five calls.
 */
package app.presenter2

interface NameInTheListView {
    fun setLoading(show: Boolean)
    fun openTwoFactorWebView(url: String)
    fun showTwoFactorError()
    fun showFailure()
    fun onTwoFactorConcluded(token: String)
}
