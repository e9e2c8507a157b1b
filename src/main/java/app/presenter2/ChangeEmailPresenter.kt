package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation

/**
 * What the change-e-mail screen asks of ContactInfoPresenter.
 */
interface ChangeEmailPresenter : ActivityView {
    fun start()
    fun onEmailChanged(fieldContent: String)
    fun changeEmail(email: String, contactInformation: ContactInformation)
}
