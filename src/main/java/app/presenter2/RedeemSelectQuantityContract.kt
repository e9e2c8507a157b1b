package app.presenter2

/**
 * What the redeem quantity screen asks of TwoFactorAuthPresenterImpl.
 */
interface RedeemSelectQuantityContract : ActivityView {
    fun resetFlow(): Unit
    fun validateToken(token: String): Unit
    fun trackEvent(category: String, action: String, label: String): Unit
    fun sendRedeemAction(categoryId: String?, subcategoryId: String?): Unit
}
