package presenter

import android.app.Activity

/**
 * What CategoryPromotionActivity asks of its presenter.
 */
interface CategoryPromotionPresenter {
    fun initialize(activity: Activity, points: Int, title: String, id: Int)
    /** Loads the category's promotions again (the error dialog's retry). */
    fun redeemPoints(points: Int)
    fun onLaterButtonClick()
    /** A promotion card was tapped (token, name, decoder activation, delivery type). */
    fun onPromotionClick(token: String, name: String, isDecoder: Boolean?, deliveryType: String?)
    fun trackEvent(category: String, action: String, label: String)
    fun trackPromotion(promotionSlug: String)
}
