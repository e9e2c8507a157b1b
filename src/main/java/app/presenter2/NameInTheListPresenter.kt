package app.presenter2

/**
 * Contract of TwoFactorPresenter, called by the guest-list screen.
 */
interface NameInTheListPresenter : ActivityView {
    fun proceed()
    fun sendTwoFactorToken(token: String)
    fun trackEvent(category: String, action: String, label: String)
}
