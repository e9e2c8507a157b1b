package app.presenter2

import app.resources.RedeemCategoriesQuery

/**
 * onPointsChanged accepts null, so implementers must handle an absent balance.
 */
interface ClubRedeemView : BaseView {
    fun showBills(bills: List<RedeemCategoriesQuery.Category>): Unit
    fun setLoaderVisible(isLoading: Boolean): Unit
    fun onPointsChanged(points: Int?): Unit
    fun openCategoryPromotion(id: Int, code: Int, name: String): Unit
    fun showConfirmDialog(): Unit
    fun close(): Unit
}
