/*
 * Activity-bound coupon panel for an optional help product type, with loading and hidden states.
 */
package app.presenter2

import app.domain.HelpProductType

interface CouponView: ActivityView {
    fun showCouponDetails(serviceType: HelpProductType?)
    fun showCouponLoading()
    fun hideCoupon()
}
