/*
 * Declares a contact screen that loads and saves a ContactInformation and shows a field and a
 * phone-and-email hint.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactDetailView : ActivityView {

    fun loadContactDetail(info: ContactInformation)
    fun saveContactDetail(info: ContactInformation)
    fun showContactField(action: String, label: String)
    fun showContactHint(phoneNumber: String, email: String)
}
