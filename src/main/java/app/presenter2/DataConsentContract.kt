package app.presenter2

import br.com.quaroro.netapp.domain.model.ConsentData

interface DataConsentContract : ActivityView {

    fun hideConsent()

    fun getConsentText(): String?
    fun showConsentLoading()
    fun setConsentAccepted(consent: ConsentData?, status: Boolean)
    fun showConsentError()
    /**
     * The two Boolean flags travel together as a Pair.
     */
    fun saveConsent(data: ConsentData, consents: Pair<Boolean, Boolean>)
}
