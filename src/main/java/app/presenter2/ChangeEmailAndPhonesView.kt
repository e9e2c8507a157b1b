package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity

/**
 * Email and phone errors have separate show and hide calls; saving is toggled by separate enable
 * and disable calls.
 */
interface ChangeEmailAndPhonesView : BaseView {
    fun showLoading()
    fun finishLoading()
    fun enabledSaveButton()
    fun disabledSaveButton()
    fun showError()
    fun setTitle()
    fun setSubTitle()
    fun setOnCLickButtonError()
    fun setHeaderContractNumber(contractNumber: String)
    fun showDialog()
    fun setEmailDefault(emailCustomer: String)
    /**
     * Phone defaults carry a position, while the email default does not.
     */
    fun setPhoneDefault(phoneCustomer: String, position: Int)
    fun showListConfirmTelephones()
    fun setEmptyAreaCode()
    fun showConfirmTelephoneDefault()
    fun showTelephonesDefault()
    fun trackScreenEvent()
    fun showEmailError()
    fun hideEmailError()
    fun showPhoneError()
    fun hidePhoneError()
    fun showSuccessDialog()
    fun closeScreen()
    fun hideKeyboard()
    fun showEmailField()
    fun showPhoneField()
    fun setupContactInformation(contactInformation: ContactInformation)
    fun showPhoneFlow(phoneType: ChangePhoneFlowActivity.PhoneType)
    fun setRefreshing(refreshing: Boolean)
}
