/*
 * Backs a screen that shows a user's e-mail and phones and lets them edit or delete a phone.
 * onResume loads contact data through validateContactInformation, which turns empty fields into
 * the "-" placeholder before the view shows them. The onDelete*Clicked handlers either refuse with
 * a server-error message or ask for confirmation. Once the view has confirmed, deletePhone calls
 * confirmEditPhone, which sends a request with the chosen phone set to "" and, on success, marks
 * the local model with "-" and leaves the screen. The "-" placeholder, not an empty string, is
 * what the other checks read as "no phone".
 */
package app.presenter

import android.app.Activity
import android.os.Handler
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ResearchDataMenuMais
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity.PhoneType
import app.presenter2.ChangeEmailAndPhonesView
import app.presenter2.ChangePhoneView
import java.io.Serializable
import app.usecase.CampaignsFacade
import app.usecase.RemoteConfigReader
import app.usecase.UserAccountUseCase

class ChangeEmailAndPhonesPresenter(
    private val view: ChangeEmailAndPhonesView,
    private val userUseCase: UserAccountUseCase,
    private val campaignsUseCase: CampaignsFacade,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ChangePhoneView {

    override fun onDeleteCellphoneClicked(phoneType: PhoneType, contactInformation: ContactInformation) {
        // A cellphone may be deleted only if another phone stays. Residential is checked against
        // "-" only, but commercial and other count as missing when blank too. Example: residential
        // "-", commercial "", other "-" shows the error.
        if (contactInformation.residentialPhone == EMPTY_FIELD &&
                (contactInformation.comertialPhone == EMPTY_FIELD || contactInformation.comertialPhone.isBlank()) &&
                (contactInformation.otherPhone == EMPTY_FIELD || contactInformation.otherPhone.isBlank())) {

            view.showRemoveServerError()
        } else {
            view.confirmPhoneDelete(phoneType)
        }
    }

    private fun getResearchData(): ResearchDataMenuMais {
        return remoteConfigUseCase.getMenuMaisResearchConfig()
    }

    override fun onDeleteContactPhoneClicked(phoneType: PhoneType, contactInformation: ContactInformation) {
        // Works on a version with the target phone cleared to "", so the check asks whether any
        // phone would remain after the delete.
        val information = getPhoneContactInformation(phoneType, contactInformation)
        // Each phone counts only when it is neither blank after trimming nor "-". One such phone
        // is enough to allow the delete.
        if (information.cellPhone.trim().isNotEmpty() && information.cellPhone != EMPTY_FIELD ||
                information.residentialPhone.trim().isNotEmpty() && information.residentialPhone != EMPTY_FIELD ||
                information.comertialPhone.trim().isNotEmpty() && information.comertialPhone != EMPTY_FIELD ||
                information.otherPhone.trim().isNotEmpty() && information.otherPhone != EMPTY_FIELD) {
            view.confirmPhoneDelete(phoneType)
        } else {
            view.showRemoveServerError()
        }
    }


    override fun onDeleteBusinessPhoneClicked(phoneType: PhoneType, contactInformation: ContactInformation) {

        // A business phone may not be deleted while cellphone and residential are both "-" and
        // other is "-" or blank.
        if (contactInformation.cellPhone == EMPTY_FIELD &&
                contactInformation.residentialPhone == EMPTY_FIELD &&
                (contactInformation.otherPhone == EMPTY_FIELD || contactInformation.otherPhone.isBlank())) {
            view.showRemoveServerError()
        } else {
            view.confirmPhoneDelete(phoneType)
        }
    }

    private fun loadContactInformation() {

        view.setLoading(true)

        // The result goes through validateContactInformation so placeholders are set before
        // display. Loading is turned off on both success and failure.
        userUseCase.getContactInformation().subscribe({ userContactInfo ->
            validateContactInformation(userContactInfo)
            view.setLoading(false)
        }, {
            view.showChangeEmailError()
            view.setLoading(false)
        })
    }

    fun confirmEditPhone(phoneType: PhoneType, contactInformation: ContactInformation) {
        view.setLoading(true)
        // The request carries the chosen phone as "", while changeModelPhones then marks the
        // passed model with "-" for the screen.
        val contactInformationCopy = getPhoneContactInformation(phoneType, contactInformation)
        userUseCase.updateContactInformation(contactInformationCopy).subscribe({ protocol ->
            changeModelPhones(phoneType, contactInformation)
            view.setLoading(false)
            view.showProtocol(protocol.number, getTypePhone(phoneType))
            // Waits 1500 ms after showing the protocol before closing, so the message is visible
            // first.
            Handler().postDelayed({
                view.exitScreen()
            }, 1500)
        }, {
            view.setLoading(false)
            view.showDeletePhoneError()
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Serializable?) {
        // With request code 1010 and RESULT_OK, non-null data is cast to ContactInformation and
        // shown. The screen then exits whether or not data came back.
        if (requestCode == CHANGE_PHONE_REQUEST_CODE
                && resultCode == Activity.RESULT_OK && data != null) {
            validateContactInformation(data as ContactInformation)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == CHANGE_PHONE_REQUEST_CODE) {
            view.exitScreen()
        }
    }

    fun onEditPhoneNo() {
        view.closeLayoutEditPhone()
    }

    override fun onDeleteHomePhoneClicked(phoneType: PhoneType, contactInformation: ContactInformation) {
        // A home phone may be deleted only while the cellphone is not "-", or commercial or other
        // holds a non-blank, non-"-" value.
        if (contactInformation.cellPhone == EMPTY_FIELD &&
                (contactInformation.comertialPhone == EMPTY_FIELD || contactInformation.comertialPhone.isBlank()) &&
                (contactInformation.otherPhone == EMPTY_FIELD || contactInformation.otherPhone.isBlank())) {
            view.showRemoveServerError()

        } else {
            view.confirmPhoneDelete(phoneType)
        }
    }

    fun onClickReplayRemove() {
        view.showEditPhone()
    }

    fun onClickClose() {
        view.exitScreen()
    }

    /**
     * Leaving is refused while a request is still loading.
     */
    override fun onBackPressed(isLoading: Boolean) {
        if (!isLoading) {
            view.exitScreen()
        }
    }

    override fun onChangeEmailClicked() = view.openChangeEmailFlow()

    override fun onChangeHomePhoneClicked() = view.openHomePhoneFlow()

    override fun onChangeCellphoneClicked() = view.openCellphoneFlow()

    override fun onChangeBusinessPhoneClicked() = view.openBusinessPhoneFlow()

    override fun onChangeContactPhoneClicked() = view.openContactPhoneFlow()

    fun validateContactInformation(contactInformation: ContactInformation) {
        // Email, residential and cellphone are empty-checked and set to "-" in place. Commercial
        // and other are not rewritten; when they are empty or "-", their layouts are hidden
        // instead.
        if (contactInformation.email.isEmpty()) {
            contactInformation.email = EMPTY_FIELD
        } else {
            contactInformation.email
        }

        if (contactInformation.residentialPhone.isEmpty()) {
            contactInformation.residentialPhone = EMPTY_FIELD
        } else {
            contactInformation.residentialPhone
        }

        if (contactInformation.comertialPhone.isEmpty() || contactInformation.comertialPhone == EMPTY_FIELD || contactInformation.comertialPhone == "") {
            view.hideBusinessPhoneLayout()
        } else {
            contactInformation.comertialPhone
        }

        if (contactInformation.cellPhone.isEmpty()) {
            contactInformation.cellPhone = EMPTY_FIELD
        } else {
            contactInformation.cellPhone
        }

        if (contactInformation.otherPhone.isEmpty() || contactInformation.otherPhone == EMPTY_FIELD || contactInformation.otherPhone == "") {
            view.hideContactPhoneLayout()
        } else {
            contactInformation.otherPhone
        }

        view.showContactInformation(contactInformation)

        // A remote-config flag decides whether the survey tracking event fires on each display.
        if (getResearchData().showInAppMessageChangeEmailAndPhones) {
            view.trackEvent("mostrar_pesquisa_mudar_email_telefone")
        }

    }

    fun changeModelPhones(phoneType: PhoneType, contactInformation: ContactInformation) {
        // Maps each PhoneType to the field and view reset it owns. The when covers all four types.
        when (phoneType) {
            PhoneType.HOME -> clearResidentialPhone(contactInformation)
            PhoneType.CELLPHONE -> clearCellPhone(contactInformation)
            PhoneType.BUSINESS -> clearCommercialPhone(contactInformation)
            PhoneType.CONTACT_PHONE -> clearOtherPhone(contactInformation)
        }
    }

    fun clearResidentialPhone(contactInformation: ContactInformation) {
        contactInformation.residentialPhone = EMPTY_FIELD
        view.resetHomePhoneValue()
    }

    fun clearCommercialPhone(contactInformation: ContactInformation) {
        contactInformation.comertialPhone = EMPTY_FIELD
        view.resetBusinessPhoneAndHide()
    }

    fun clearCellPhone(contactInformation: ContactInformation) {
        contactInformation.cellPhone = EMPTY_FIELD
        view.resetCellphoneAndHide()
    }

    fun clearOtherPhone(contactInformation: ContactInformation) {
        contactInformation.otherPhone = EMPTY_FIELD
        view.resetContactPhoneAndHide()
    }

    fun getPhoneContactInformation(phoneType: PhoneType, contactInformation: ContactInformation): ContactInformation {
        // Only the field for phoneType is set to ""; the other fields keep the values of the value
        // returned by copy().
        val information = contactInformation.copy()
        when (phoneType) {
            PhoneType.HOME -> information.residentialPhone = ""
            PhoneType.CELLPHONE -> information.cellPhone = ""
            PhoneType.BUSINESS -> information.comertialPhone = ""
            PhoneType.CONTACT_PHONE -> information.otherPhone = ""
        }
        return information
    }

    fun getTypePhone(phoneType: PhoneType): Int {
        // Gives the string resource that names the phone type in the protocol message.
        return when (phoneType) {
            PhoneType.HOME -> R.string.change_phone_home
            PhoneType.CELLPHONE -> R.string.change_phone_cellphone
            PhoneType.BUSINESS -> R.string.change_phone_business
            PhoneType.CONTACT_PHONE -> R.string.change_phone_of_contact
        }
    }

    override fun onContactInformationLoaded(contactInformation: ContactInformation) {
        // Exclude buttons are shown only for fields not equal to "-". The home phone has no toggle
        // here.
        if (contactInformation.comertialPhone == EMPTY_FIELD) {
            view.hideBusinessPhoneExcludeButton()
        } else {
            view.showBusinessPhoneExcludeButton()
        }
        if (contactInformation.cellPhone == EMPTY_FIELD) {
            view.hideCellphoneExcludeButton()
        } else {
            view.showCellphoneExcludeButton()
        }
        if (contactInformation.otherPhone == EMPTY_FIELD) {
            view.hideContactPhoneExcludeButton()
        } else {
            view.showContactPhoneExcludeButton()
        }
    }

    override fun onCampaignLinkClicked() {
        campaignsUseCase.resetEasterEgg()
    }

    override fun checkCampaign(easterEggLocation: String) {
        val data = campaignsUseCase.getEasterEggData()

        // The campaign link opens only when the given location equals the configured one.
        if (easterEggLocation == data.location) {
            view.openLink(data.url)
        }
    }

    override fun onResume() {
        // Contact data is reloaded on every resume, so changes from child flows appear when the
        // user returns.
        loadContactInformation()
        view.bindClickListeners()
    }

    fun onClickConfirmRemovePhone() {
        view.confirmRemovePhone()
    }

    fun onShowProgressSaving() {
        view.showProgressDialogCustom()
    }

    override fun deletePhone(phoneType: PhoneType, contactInformation: ContactInformation, confirmEditPhone: Boolean) {
        // Only a true confirmation sends the update. Otherwise the delete error is shown and
        // nothing is sent.
        if (confirmEditPhone) {
            confirmEditPhone(phoneType, contactInformation)
        } else {
            view.showDeletePhoneError()
        }
    }

    fun onPhoneValidated(isValid: Boolean) {
        if (!isValid) {
            view.showInvalidPhoneMessage()
        }
    }

    companion object {
        // Placeholder for a phone or e-mail that is not set.
        private const val EMPTY_FIELD = "-"
        /**
         * onActivityResult acts only on results that carry this request code.
         */
        private const val CHANGE_PHONE_REQUEST_CODE = 1010
    }
}
