/*
 * Activity-bound welcome screen with message, banner, loading and hidden states.
 */
package app.presenter2

interface WelcomeView: ActivityView {
    fun showWelcome()
    fun showWelcomeMessage()
    fun showWelcomeLoading()
    fun hideWelcome()
    fun showWelcomeBanner()
}
