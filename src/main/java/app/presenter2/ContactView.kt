/*
 * Declares a contact display with name, phone, email and info calls, plus loading, error, enabled,
 * save and clear.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactView : BaseView {

    /**
     * The phone String travels with the full ContactInformation.
     */
    fun showContactPhone(phone: String, info: ContactInformation)
    fun showContactError()
    fun hideContact()
    fun showContactEmail()
    fun showContactInfo(info: ContactInformation)
    fun saveContact()
    fun clearContact()
    fun setContactEnabled(enabled: Boolean)
    fun showContactName(name: String)
    fun showContactLoading()
}
