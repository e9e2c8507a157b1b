/*
 * Extends ActivityView with loading, error, message, empty, retry, success, cancel, done and next
 * states, an enable flag, step and progress Ints, and a confirmation showing a ConfirmarRSVPField.
 */
package app.presenter2

import app.consent.ConfirmarRSVPField

interface PaymentView3 : ActivityView {
    fun hideLoading()
    fun setVisible(isVisible: Boolean)
    fun showError(message:String)
    fun showMessage(message:String)
    fun showLoading()
    fun showEmpty()

    fun showRetry()
    fun showSuccess()
    fun showCancel()

    fun hideCancel()
    fun showDone()
    fun setEnabled(flag:Boolean)
    fun showStep(i:Int)
    fun showProgress(i:Int)
    fun showConfirmation(request:ConfirmarRSVPField)
    fun showNext()
}
