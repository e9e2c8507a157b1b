/*
 * Forwards each coupon call to the matching reminder call on the view, passing the product type
 * through unchanged, null included.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.CouponView
import app.presenter2.ReminderView

class SupportSignalPresenter(val view: ReminderView) : BasePresenter(), CouponView {

    override fun showCouponLoading() {
        view.showReminder()
    }

    override fun showCouponDetails(type: HelpProductType?) {
        view.showReminderDetails(type)
    }

    override fun hideCoupon() {
        view.hideReminder()
    }
}
