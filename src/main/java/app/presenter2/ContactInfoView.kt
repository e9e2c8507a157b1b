/*
 * Extends BaseView with loading, listener, title, confirm-button and error calls, protocol
 * display, result delivery, and four matching pairs of screen-tracking and click-logging calls for
 * commercial, residential, mobile and contact.
 */
package app.presenter2

import app.support.ProtocolFragment
import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactInfoView : BaseView {
    fun setLoading(isLoading: Boolean)
    fun setupListeners()
    fun showTitle(resourceTitle: Int)
    fun enableConfirmButton()
    fun disableConfirmButton()
    fun showErrorDialog()
    /**
     * Title and phone arrive as Int values beside the protocol string, together with the
     * ContactInformation and a ProtocolFragment.ProtocolTagType.
     */
    fun showProtocol(protocol: String, titleProtocol: Int, phoneResource: Int, contactInfo: ContactInformation, protocolTag: ProtocolFragment.ProtocolTagType)
    fun setResultUpdated(contactInformation: ContactInformation)
    fun onLabelChanged(label: String)
    fun trackCommercialScreen()
    fun trackResidentialScreen()
    fun trackMobileScreen()
    fun trackContactScreen()
    fun logCommercialClick()
    fun logResidentialClick()
    fun logMobileClick()
    fun logContactClick()
}
