/*
 * Extends ActivityView with start, resume and confirm-click logging calls that each take a
 * PhoneType, plus a text-change call and a submit call.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.presentation.view.activity.ChangePhoneFlowActivity.PhoneType

/**
 * What the change-phone screen asks of ChangePhonePresenter.
 */
interface ChangePhoneContract : ActivityView {
    fun start(phoneType: PhoneType)
    fun resume(phoneType: PhoneType)
    fun logConfirmClick(phoneType: PhoneType)
    fun onPhoneChanged(fieldContent: String)
    /**
     * Submitting needs the new number, the current ContactInformation and the PhoneType together.
     */
    fun changePhone(newPhoneNumber: String, contactInformation: ContactInformation, phoneType: PhoneType)
}
