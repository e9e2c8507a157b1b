package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity.PhoneType

interface ChangePhoneView2 : BasePresenter {
    fun showCodeInput(phoneType:PhoneType)
    fun showError(message:String)
    fun showSuccess(phoneType: PhoneType)
    fun showPhoneType(phoneType:PhoneType)
    /**
     * info may be null, while token and phoneType are required.
     */
    fun showContact(token:String,info: ContactInformation?,phoneType:PhoneType)
}
