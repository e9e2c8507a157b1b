package app.presenter2

import br.com.quaroro.netapp.data.model.RSVP

interface RsvpView : BaseView{
    fun setSendEnabled(isVisible: Boolean)
    fun showCancel()
    fun showFieldError(fieldMessage: FormFieldMessage)
    fun showLoading()
    fun showRsvp(neededRSVP:RSVP)
    fun setLoading(isVisible: Boolean)
    fun setVisible(isVisible: Boolean)
    fun showStep(i:Int)
    fun hideLoading()
    fun showError()
    fun showRetry()
    fun showSuccess()
    fun showMessage(message:String)
    fun showEmpty()
    /**
     * isSending is a property, so implementers must expose it as a val, not a function.
     */
    val isSending:Boolean
    fun isConfirmed():Boolean
}
