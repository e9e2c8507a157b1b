package app.presenter2

/**
 * Contract of ServiceStatusPresenter, called by the consent error screen.
 */
interface ErrorConsentPresenter : ActivityView {
    fun start()
    fun getPrivacyPortalUrl(): String
}
