package app.mobile.core.shared.presentation.contract

import android.app.Activity
import app.presenter2.ActivityView
import app.presenter2.BaseView

/**
 * View of the native payment-promise start screen (PaymentPromiseStartActivity).
 */
interface PaymentPromiseStartView : BaseView {
    fun openReactivation(protocolNumber: String, alreadyPaid: Boolean, hasCellphone: Boolean)
    fun openReactivationError()
    fun showLoading()
    fun hideLoading()
    fun showError()
}

/**
 * Contract the start screen calls: the user answers whether the invoice is already paid.
 */
interface PaymentPromiseStartPresenter : ActivityView {
    fun paymentButtonOnClick(alreadyPaid: Boolean)
    fun onResume(activity: Activity)
}
