package contracts

/**
 * Sends a redemption's coupon to another e-mail address and reports the screen's events.
 */
interface SendToAnotherEmailPresenter {
    fun sendEmail(email: String, redemptionId: Int, token: String)
    fun trackEvent(category: String, action: String, label: String)
}
