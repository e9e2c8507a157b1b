/*
 * Declares a consent control: showing the ConsentData, setting its checked, enabled and visible
 * states, submitting it and reporting errors.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ConsentData

interface ConsentActionView : BaseView {

    fun showConsentAction()

    fun showConsentData(consent: ConsentData)
    fun hideConsentAction()
    fun clearConsentAction()
    /**
     * The only member here that returns a value; the presenter reads acceptance from it.
     */
    fun isConsentAccepted(): Boolean
    fun setConsentActionEnabled(enabled: Boolean)
    fun submitConsent()
    fun setConsentChecked(checked: Boolean)
    fun showConsentActionError()
    fun setConsentVisible(visible: Boolean)
}
