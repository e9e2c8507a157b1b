package presenter

import app.resources.CategoryPromotionQuery

/**
 * One category's promotions (CategoryPromotionActivity).
 */
interface CategoryPromotionView {
    /** The list failed to load: offers a retry (redeemPoints) or leaving (onLaterButtonClick). */
    fun showRedeemDialog(points: Int)
    fun showCategoryPromotions(promotions: List<CategoryPromotionQuery.Promotion>)
    fun setLoading(isLoading: Boolean)
    fun openPromotionList(
        points: Int,
        title: String,
        photoMiniBanner: String?,
        token: String,
        uuid: Boolean,
        deliveryType: String
    )
    fun closeScreen()
}
