package contracts

/**
 * The resend-coupon-by-e-mail screen (SendToAnotherEmailActivity).
 */
interface SendToAnotherEmailView {
    fun setSpinnerVisible(visible: Boolean)
    fun showSendError()
    /** result is the server's answer text; the screen recognises success in it. */
    fun handleSendResult(result: String)
}
