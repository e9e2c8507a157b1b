package app.presenter2

import app.util.Pair2
import br.com.quaroro.netapp.domain.model.ConsentData

interface ConsentView2 : ActivityView {

    fun hideConsent()

    fun getConsentText(): String?
    fun showConsentLoading()
    fun setConsentAccepted(consent: ConsentData?, status: Boolean)
    fun showConsentError()
    /**
     * ConsentData may be null; the two Boolean flags travel together as a Pair2.
     */
    fun saveConsent(data: ConsentData?, consents: Pair2<Boolean, Boolean>)
}
