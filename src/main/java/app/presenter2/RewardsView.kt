package app.presenter2

import app.resources.CategoryPromotionQuery

/**
 * View of RewardsPresenter (the promotions of one club category).
 */
interface RewardsView : BaseView {
    fun showPromotions(promotions: List<CategoryPromotionQuery.Promotion?>)
    fun showLoadError(categoryIndex: Int)
    fun showLoader(show: Boolean)
    fun openRedeemDetail(categoryId: Int, title: String, titleCategory: String, token: String, needVoucher: Boolean, deliveryType: String)
    fun closeScreen()
}
