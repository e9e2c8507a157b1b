/*
 * Presents the screen that edits one of four phone numbers on a contact record and sends the
 * change. changePhone strips spaces, hyphens and parentheses from the typed number. It writes the
 * result into the ContactInformation field chosen by PhoneType, then passes that same mutated
 * object to the use case. On success the view gets the returned protocol number plus a label and a
 * tag derived from the same PhoneType. start, resume and logConfirmClick only pick view methods by
 * PhoneType, and onPhoneChanged enables confirm based on the raw input's length.
 */
package app.presenter

import app.presenter2.ChangePhoneContract
import app.presenter2.ContactInfoView
import app.support.ProtocolFragment
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity

class ChangePhonePresenter(
    private val view: ContactInfoView,
    private val userUseCase: UserAccountUseCase
) : BasePresenter(), ChangePhoneContract {

    override fun changePhone(newPhoneNumber: String, contactInformation: ContactInformation, phoneType: ChangePhoneFlowActivity.PhoneType) {
        // Example: "(11) 98765-4321" becomes "11987654321"; any other characters, such as dots or
        // a plus sign, are kept.
        var phone = newPhoneNumber
        phone = phone.replace(" ", "")
        phone = phone.replace("-", "")
        phone = phone.replace("(", "")
        phone = phone.replace(")", "")

        // setPhoneNumber mutates contactInformation in place, so updatePhone sends the object that
        // now carries the new number; the returned instance is not needed here.
        setPhoneNumber(phone, contactInformation, phoneType)
        updatePhone(contactInformation, phoneType)
    }

    fun updatePhone(contactInformation: ContactInformation, phoneType: ChangePhoneFlowActivity.PhoneType) {
        view.setLoading(true)
        // Both the success and error callbacks clear the loading state; the success value's number
        // is what showProtocol displays.
        userUseCase.updateContactInformation(contactInformation).subscribe({
            view.setLoading(false)
            view.onLabelChanged("atualizar-dados-pessoais")
            view.setResultUpdated(contactInformation)
            view.showProtocol(it.number, R.string.change_phone_protocol_update_title, getPhoneTypeLabel(phoneType), contactInformation, getChangeType(phoneType))

        }, {
            view.setLoading(false)
            view.showErrorDialog()
        })
    }

    override fun logConfirmClick(phoneType: ChangePhoneFlowActivity.PhoneType) {
        when (phoneType) {
            ChangePhoneFlowActivity.PhoneType.HOME -> view.logResidentialClick()
            ChangePhoneFlowActivity.PhoneType.CELLPHONE -> view.logMobileClick()
            ChangePhoneFlowActivity.PhoneType.BUSINESS -> view.logCommercialClick()
            ChangePhoneFlowActivity.PhoneType.CONTACT_PHONE -> view.logContactClick()
        }
    }

    /**
     * Writes into the caller's object and returns that same instance.
     */
    fun setPhoneNumber(newPhoneNumber: String, contactInformation: ContactInformation, phoneType: ChangePhoneFlowActivity.PhoneType): ContactInformation {
        when (phoneType) {
            ChangePhoneFlowActivity.PhoneType.HOME -> contactInformation.residentialPhone = newPhoneNumber
            ChangePhoneFlowActivity.PhoneType.CELLPHONE -> contactInformation.cellPhone = newPhoneNumber
            ChangePhoneFlowActivity.PhoneType.BUSINESS -> contactInformation.comertialPhone = newPhoneNumber
            ChangePhoneFlowActivity.PhoneType.CONTACT_PHONE -> contactInformation.otherPhone = newPhoneNumber
        }
        return contactInformation
    }

    /**
     * This when is an expression with no else branch, so it must cover every PhoneType entry; a
     * new entry fails compilation here and in getPhoneTypeLabel until it is mapped.
     */
    fun getChangeType(phoneType: ChangePhoneFlowActivity.PhoneType): ProtocolFragment.ProtocolTagType {
        return when (phoneType) {
            ChangePhoneFlowActivity.PhoneType.HOME -> ProtocolFragment.ProtocolTagType.HOME_PHONE_CHANGE
            ChangePhoneFlowActivity.PhoneType.CELLPHONE -> ProtocolFragment.ProtocolTagType.CELLPHONE_CHANGE
            ChangePhoneFlowActivity.PhoneType.BUSINESS -> ProtocolFragment.ProtocolTagType.BUSINESS_PHONE_CHANGE
            ChangePhoneFlowActivity.PhoneType.CONTACT_PHONE -> ProtocolFragment.ProtocolTagType.CONTACT_PHONE_CHANGE
        }
    }

    fun getPhoneTypeLabel(phoneType: ChangePhoneFlowActivity.PhoneType): Int {
        return when (phoneType) {
            ChangePhoneFlowActivity.PhoneType.HOME -> R.string.change_phone_home
            ChangePhoneFlowActivity.PhoneType.CELLPHONE -> R.string.change_phone_cellphone
            ChangePhoneFlowActivity.PhoneType.BUSINESS -> R.string.change_phone_business
            ChangePhoneFlowActivity.PhoneType.CONTACT_PHONE -> R.string.change_phone_of_contact
        }
    }

    override fun start(phoneType: ChangePhoneFlowActivity.PhoneType) {
        val phoneLabel = getPhoneTypeLabel(phoneType)
        view.showTitle(phoneLabel)

        view.setupListeners()
    }

    override fun resume(phoneType: ChangePhoneFlowActivity.PhoneType) {
        when (phoneType) {
            ChangePhoneFlowActivity.PhoneType.HOME -> view.trackResidentialScreen()
            ChangePhoneFlowActivity.PhoneType.CELLPHONE -> view.trackMobileScreen()
            ChangePhoneFlowActivity.PhoneType.BUSINESS -> view.trackCommercialScreen()
            ChangePhoneFlowActivity.PhoneType.CONTACT_PHONE -> view.trackContactScreen()
        }
    }

    override fun onPhoneChanged(fieldContent: String) {
        // Lengths are checked on the raw field text before any stripping, so mask characters
        // count: "(11) 98765-4321" has 15 characters and enables the button, while 13 or 17
        // characters disable it.
        if (fieldContent.isNotEmpty() && !fieldContent.isBlank() && fieldContent.length <= 16 && fieldContent.length >= 14) {
            view.enableConfirmButton()
        } else {
            view.disableConfirmButton()
        }
    }

    companion object
}
