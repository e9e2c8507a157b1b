package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

/**
 * Contract of UserContactPresenter, called by the personal data form.
 */
interface UpdatePersonalDataPresenter : ActivityView {
    fun start(cellphone: String, email: String)
    fun validateFields(emailText: String, phoneText: String)
    fun updatePersonalData(contactInformation: ContactInformation, emailText: String, phoneText: String)
}
