package app.presenter2

/**
 * What the club registration screen asks of RegistrationPresenter.
 */
interface StayInClaroClubeContract : ActivityView {
    fun start(): Unit
    fun onRegisterNowClicked(): Unit
    fun register(regulation: Boolean, email: Boolean): Unit
    fun onRegistrationSuccess(): Unit
    fun onRegistrationError(): Unit
    fun trackEvent(category: String, action: String, label: String): Unit
}
