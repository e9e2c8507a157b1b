/*
 * Handles editing of contact data. saveContactDetail sends the contact through UserAccountUseCase
 * and shows the outcome on the view, also storing it as a success flag in SupportInMemoryService;
 * loadContactDetail clears that flag. showContactHint checks phone and email input and picks view
 * states from the result. showContactField only logs analytics.
 */
package app.presenter

import app.presenter2.ContactDetailView
import app.presenter2.ContactEditView
import app.usecase.UserAccountUseCase
import app.util2.isValidEmail
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.ContactInformation

class ContactUpdatePresenter(
        private val view: ContactEditView,
        private val userUseCase: UserAccountUseCase,
        private val analytics: FirebaseAnalyticsService,
        private val supportService: SupportInMemoryService) : BasePresenter(), ContactDetailView {

    override fun saveContactDetail(contact: ContactInformation) {
        with(view) {
            setContactEditEnabled(true)
            // The result arrives asynchronously. On success the protocol number is shown with the
            // contact and true is stored. On any error the edit is discarded and false is stored.
            userUseCase.updateContactInformation(contact)
                    .subscribe({ protocol ->
                        showContactEditField(protocol.number, contact)
                        supportService.saveUpdateContactSuccessful(true)
                    }, {
                        discardContactEdit()
                        supportService.saveUpdateContactSuccessful(false)
                    })
        }
    }

    override fun loadContactDetail(contact: ContactInformation) {
        with(view) {
            showContactEditInfo(contact)
            resetContactEdit()
            supportService.removeUpdateContactSuccessful()
        }
    }

    override fun showContactField(action: String, label: String) {
        analytics.logEvent("minha-net-app:suporte:agendar-visita:atualizar-dados", action, label)
    }

    /**
     * A phone counts only at exactly 15 characters, e.g. 14 calls hideContactEditor, and the email
     * must pass isValidEmail. showContactEditor runs only when both pass; otherwise
     * showContactEditSuccess runs.
     */
    override fun showContactHint(phoneNumber: String, email: String) {
        var phoneEdit = false
        var emailEdit = false

        if (phoneNumber.isNotEmpty() && !phoneNumber.isBlank() && phoneNumber.length == 15){
            view.saveContactEdit()
            phoneEdit = true
        }else{
            view.hideContactEditor()
        }

        if(email.isNotEmpty() && !email.isBlank() && email.isValidEmail()) {
            view.showContactEditError()
            emailEdit = true
        }else{
            view.clearContactEdit()
        }

        if(phoneEdit && emailEdit){
            view.showContactEditor()
        }else{
            view.showContactEditSuccess()
        }

    }
}
