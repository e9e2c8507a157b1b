/*
 * Activity contract of lifecycle calls, contact-data delivery and one click handler per editable
 * field, all returning nothing. The four delete handlers share one signature, a PhoneType plus the
 * ContactInformation, and deletePhone takes that same pair plus a confirm flag.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity

import java.io.Serializable

/**
 * What the e-mail-and-phones screen asks of ChangeEmailAndPhonesPresenter.
 */
interface ChangePhoneView : ActivityView {
    fun onResume()
    /**
     * isLoading is supplied by the caller with each back press.
     */
    fun onBackPressed(isLoading: Boolean)
    /**
     * data is a nullable Serializable rather than an android Intent, so implementations must
     * handle null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Serializable?)
    fun onContactInformationLoaded(contactInformation: ContactInformation)
    fun checkCampaign(easterEggLocation: String)
    fun onCampaignLinkClicked()
    fun onChangeEmailClicked()
    fun onChangeHomePhoneClicked()
    fun onChangeCellphoneClicked()
    fun onChangeBusinessPhoneClicked()
    fun onChangeContactPhoneClicked()
    /**
     * PhoneType is nested in ChangePhoneFlowActivity, so this contract depends on that activity
     * class.
     */
    fun onDeleteHomePhoneClicked(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun onDeleteCellphoneClicked(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun onDeleteBusinessPhoneClicked(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun onDeleteContactPhoneClicked(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    /**
     * confirmEditPhone has no default, so each caller states it explicitly.
     */
    fun deletePhone(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation, confirmEditPhone: Boolean)
}
