package app.presenter2

import android.app.Activity

/**
 * Contract of RewardsPresenter.
 */
interface RewardsContract : ActivityView {
    fun openCategory(activity: Activity, categoryId: Int, titleCategory: String, categoryIndex: Int)
    fun onRedeem(token: String, title: String, needVoucher: Boolean, deliveryType: String)
    fun trackEvent(category: String, action: String, label: String)
    fun onLoadFailed()
    fun onRetryLoad(categoryIndex: Int)
    fun onSubcategoryClick(subcategory: String?)
}
