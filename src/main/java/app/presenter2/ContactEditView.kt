/*
 * Declares a contact editor: filling it from a ContactInformation, enabling it, and saving,
 * discarding, resetting or clearing the edit with success and error states.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactEditView : BaseView {

    fun showContactEditor()

    fun hideContactEditor()
    fun saveContactEdit()
    /**
     * The protocol number is passed alongside the contact.
     */
    fun showContactEditField(protocolNumber: String, contactInformation: ContactInformation)
    fun showContactEditInfo(contact: ContactInformation)
    fun showContactEditError()
    fun clearContactEdit()
    fun resetContactEdit()
    fun setContactEditEnabled(enabled: Boolean)
    fun showContactEditSuccess()
    fun discardContactEdit()
}
