/*
 * Extends BaseView with setup, display, error, warning, navigation and tracking calls, each
 * returning nothing and taking its data as plain strings or a card list.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.CardsNewsUpdate

interface AuthenticationView : BaseView {
    fun setupViews()
    fun setupUser(user: String)
    fun loadCards(cards: List<CardsNewsUpdate>)
    fun setupListeners()
    fun setupLoginFooterMessage(message: String)
    fun navigateTo(url: String)
    fun checkFingerprintAvailability()
    /**
     * openByDeeplink defaults to false; Kotlin overrides inherit that default and may not
     * redeclare it, so a call passing only contract gets false.
     */
    fun proceedAuthenticationFlow(contract: String, openByDeeplink: Boolean = false)
    fun showUserName(name: String)
    fun showContract(contract: String)
    fun openUrl(url: String)
    fun openDeepLink(link: String)
    fun showLoginError(message: String)
    fun showPasswordError(message: String)
    fun trackScreenEvent(screenName: String)
    fun showWarning(message: String)

}
