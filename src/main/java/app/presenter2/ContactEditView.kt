package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactEditView : BaseView {

    fun showContactEditor()

    fun hideContactEditor()
    fun saveContactEdit()
    /**
     * The first argument is a required String; the ContactInformation may be null.
     */
    fun showContactEditField(info: String, info2: ContactInformation?)
    fun showContactEditInfo(info: ContactInformation?)
    fun showContactEditError()
    fun clearContactEdit()
    fun resetContactEdit()
    fun setContactEditEnabled(enabled: Boolean)
    fun showContactEditSuccess()
    fun discardContactEdit()
}
