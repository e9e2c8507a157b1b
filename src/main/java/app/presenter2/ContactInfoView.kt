package app.presenter2

import app.support.ProtocolFragment
import br.com.quaroro.netapp.domain.model.ContactInformation

interface ContactInfoView : BaseView {
    fun hideConfirm()
    /**
     * message and protocol are Ints, not strings, while title here is a String; showTitle takes an
     * Int.
     */
    fun showProtocol(title: String, message:Int, protocol:Int, info: ContactInformation, type: ProtocolFragment.ProtocolTagType)
    fun showProgress()
    fun showTitle(title:Int)
    fun showEmpty()
    fun setEditable(filled: Boolean)
    fun showContactInfo(info: ContactInformation)
    fun showTypeError()
    fun showConfirm()
    fun showPhoneError()
    fun showNext()
    fun showSaving()
    fun showSaved()
    fun showError()
    fun showLoading()
    fun hideLoading()

    fun showPhone(phone: String)

}
