package app.mobile.core.shared.presentation.contract

import android.app.Activity
import app.presenter2.ActivityView
import app.presenter2.BaseView

/**
 * View of the payment-promise pending screen.
 */
interface PaymentPromisePendingView : BaseView {
    fun showDueDateFields()
}

/**
 * Contract the pending screen calls.
 */
interface PaymentPromisePendingPresenter : ActivityView {
    fun onCreate()
    fun expirationDateOnClick()
    fun onResume(activity: Activity)
}
