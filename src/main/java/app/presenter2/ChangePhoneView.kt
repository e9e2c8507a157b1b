package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity

import java.io.Serializable

/**
 * Activity-backed phone change flow view.
 */
interface ChangePhoneView : ActivityView {
    fun showLoading()
    fun hideLoading()
    fun hideKeyboard()
    fun showSuccess()
    fun closeScreen()

    /**
     * The four flow steps each take the phone type together with the current ContactInformation.
     */
    fun showRequest(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun showConfirmation(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun showTokenValidation(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun showPhoneEdit(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation)
    fun showPhoneForm(phoneType: ChangePhoneFlowActivity.PhoneType, contactInformation: ContactInformation, isEdit: Boolean)
    fun showConfirmationDialog()
    fun showContract(contactInformation: ContactInformation)
    fun showError(message: String)
    fun setButtonEnabled(enabled: Boolean)
    fun onBackPressed()
    /**
     * result is Serializable, so any payload passed here must implement java.io.Serializable.
     */
    fun handleResult(requestCode: Int, resultCode: Int, result: Serializable)

}
