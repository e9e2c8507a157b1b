/*
 * Standalone two-factor listener outside BaseView that receives a URL, a loader flag, two error
 * kinds and the final token.
 */
package app.presenter2

interface SettingsPanelView {
    fun showTwoFactorWeb(url: String): Unit
    fun showLoader(show: Boolean): Unit
    fun showGenericError(): Unit
    fun showFailureError(): Unit
    fun onTwoFactorConcluded(token: String): Unit
}
