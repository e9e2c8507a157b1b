/*
 * Validates a new contact email and saves it through the user account use case, updating the view
 * at each step. onEmailChanged only reacts to the field text. changeEmail writes the email into
 * the given ContactInformation, sends it and reports the outcome, and start clears the view.
 */
package app.presenter

import app.presenter2.ContactView
import app.presenter2.ChangeEmailPresenter
import app.usecase.UserAccountUseCase
import app.util2.isValidEmail
import br.com.quaroro.netapp.domain.model.ContactInformation

class ContactInfoPresenter(
    private val view: ContactView,
    private val userUseCase: UserAccountUseCase
) : BasePresenter(), ChangeEmailPresenter {

    override fun onEmailChanged(fieldContent: String) {
        if (fieldContent.isValidEmail()) {
            view.showContactLoading()
        } else {
            view.showContactEmail()
        }
    }

    /**
     * The email is written into the caller's ContactInformation before the request, so that object
     * keeps the new value even when the update fails. Both callbacks call
     * setContactEnabled(false), undoing the true set just before the request.
     */
    override fun changeEmail(email: String, contactInformation: ContactInformation) {
        if (email.isValidEmail()) {
            view.hideContact()
            view.setContactEnabled(true)
            contactInformation.email = email
            userUseCase.updateContactInformation(contactInformation).subscribe(
                {
                    view.setContactEnabled(false)
                    view.showContactName("atualizar-dados-pessoais")
                    view.showContactInfo(contactInformation)
                    view.showContactPhone(it.number, contactInformation)
                },
                {
                    view.setContactEnabled(false)
                    view.showContactError()
                }
            )
        } else {
            view.saveContact()
        }
    }

    override fun start() {
        view.clearContact()
    }
}
