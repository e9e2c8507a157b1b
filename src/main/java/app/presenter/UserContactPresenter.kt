package app.presenter

import app.presenter2.ContractDetailsView
import app.presenter2.UserContactPresenterActions
import app.usecase.UserAccountUseCase
import app.util2.firstWordCapitalized
import app.util2.isFifteenCharLong
import app.util2.isValidEmail
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation

class UserContactPresenter(
    private val view: ContractDetailsView,
    private val userUseCase: UserAccountUseCase
) : BasePresenter(), UserContactPresenterActions {

    override fun onFieldsChanged(emailText: String, phoneText: String) {
        // Both fields only need to be non-empty to enable saving. Format checks wait until
        // onSaveClicked.
        if ((emailText.length > 0 && phoneText.length > 0)) {
            view.enableSaveButton()
        } else {
            view.disableSaveButton()
        }
    }

    override fun onUpdateClicked(cellphone: String, email: String) {
        showUpdateTitle(email, cellphone)
        view.showEditForm()
    }

    override fun onSaveClicked(
        contactInformation: ContactInformation,
        emailText: String,
        phoneText: String
    ) {
        // Each field's error is shown or hidden on its own, so both can be flagged at once.
        // Submission needs both checks to pass.
        if (!isFifteenCharLong(phoneText)) {
            view.showPhoneError()
        } else {
            view.hidePhoneError()
        }
        if (!isValidEmail(emailText)) {
            view.showEmailError()
        } else {
            view.hideEmailError()
        }
        if (isFifteenCharLong(phoneText) && isValidEmail(emailText)) {
            submitContact(contactInformation, phoneText, emailText)
        }
    }

    fun showUpdateTitle(email: String, cellphone: String) {
        val name = userUseCase.userCredential?.name?.firstWordCapitalized() ?: ""
        // The alternative title is set only when either value is empty. Otherwise the view keeps
        // its current title.
        if (email.isEmpty() || cellphone.isEmpty()) {
            view.showAlternativeTitle()
            view.setTitle(R.string.update_personal_data_title_alternative, name)
        }
    }

    fun submitContact(contactInformation: ContactInformation, cellphone: String, paymentEmail: String) {
        view.setLoading(true)

        // Strips mask characters. For example, "(11) 98765-4321" (15 chars) becomes "11987654321".
        val cellphoneFormatted: String = cellphone
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")

        val otherPhone = contactInformation.otherPhone
        val residentialPhone = contactInformation.residentialPhone
        val smsPublicity = contactInformation.smsPublicity
        val comertialPhone = contactInformation.comertialPhone
        // Only the email and cellphone change, and the other fields are copied over. Arguments are
        // positional, so their order must match the ContactInformation constructor.
        val request = userUseCase.updateContactInformation(
            ContactInformation(
                    paymentEmail,
                    residentialPhone,
                    comertialPhone,
                    cellphoneFormatted,
                    otherPhone,
                    smsPublicity
            )
        )
        request.subscribe(
                { v -> view.showProtocol(v.number) },
                {
                    // Loading is reset only on failure. The success path leaves it to whatever
                    // follows showProtocol.
                    view.setLoading(false)
                    view.showError()
                }
        )
    }
}
