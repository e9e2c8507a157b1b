/*
 * Validates and submits a user's updated email and cellphone. validateFields only toggles the
 * submit button on non-empty input, and updatePersonalData runs the format checks and shows or
 * clears each field error. Only when both checks pass does submitContact strip phone punctuation
 * and send a new ContactInformation that keeps the other stored fields. The start step shows an
 * alternative title with the user's first name when either given value is empty.
 */
package app.presenter

import app.presenter2.ContractDetailsView
import app.presenter2.UpdatePersonalDataPresenter
import app.usecase.UserAccountUseCase
import app.util2.firstWordCapitalized
import app.util2.isFifteenCharLong
import app.util2.isValidEmail
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation

class UserContactPresenter(
    private val view: ContractDetailsView,
    private val userUseCase: UserAccountUseCase
) : BasePresenter(), UpdatePersonalDataPresenter {

    override fun validateFields(emailText: String, phoneText: String) {
        // Both fields only need to be non-empty to enable saving. Format checks wait until
        // updatePersonalData.
        if ((emailText.length > 0 && phoneText.length > 0)) {
            view.showSubmitButton()
        } else {
            view.hideSubmitButton()
        }
    }

    override fun start(cellphone: String, email: String) {
        showUpdateTitle(email, cellphone)
        view.setupViews()
    }

    override fun updatePersonalData(
        contactInformation: ContactInformation,
        emailText: String,
        phoneText: String
    ) {
        // Both checks run with no early exit, so every field error is refreshed on each attempt.
        if (!phoneText.isFifteenCharLong()) {
            view.showPhoneError()
        } else {
            view.clearPhoneError()
        }
        if (!emailText.isValidEmail()) {
            view.showEmailError()
        } else {
            view.clearEmailError()
        }
        if (phoneText.isFifteenCharLong() && emailText.isValidEmail()) {
            submitContact(contactInformation, phoneText, emailText)
        }
    }

    fun showUpdateTitle(email: String, cellphone: String) {
        // Falls back to an empty name when there is no credential or no name.
        val name = userUseCase.getUserCredential()?.name?.firstWordCapitalized() ?: ""
        if (email.isEmpty() || cellphone.isEmpty()) {
            view.showSubTitle()
            view.showTitle(R.string.update_personal_data_title_alternative, name)
        }
    }

    fun submitContact(contactInformation: ContactInformation, cellphone: String, paymentEmail: String) {
        view.setLoading(true)

        // Removes spaces, hyphens and parentheses, so a masked value such as "(11) 91234-5678"
        // becomes "11912345678".
        val cellphoneFormatted: String = cellphone
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")

        val otherPhone = contactInformation.otherPhone
        val residentialPhone = contactInformation.residentialPhone
        val smsPublicity = contactInformation.smsPublicity
        val comertialPhone = contactInformation.comertialPhone
        // Only the email and cellphone come from the form, while the other phones and the SMS flag
        // are copied from the passed contactInformation.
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
                    // Loading is cleared only here; on success it stays set and the view only
                    // receives the protocol number.
                    view.setLoading(false)
                    view.showApiError()
                }
        )
    }
}
