package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactDetailView : ActivityView {

    fun showContactDetail(info: ContactInformation?)
    fun saveContactDetail(info: ContactInformation?)
    fun showContactField(title: String?, value: String)
    /**
     * The key may be null but the hint may not.
     */
    fun showContactHint(key: String?, hint: String)
}
