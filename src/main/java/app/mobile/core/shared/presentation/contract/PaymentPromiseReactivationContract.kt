package app.mobile.core.shared.presentation.contract

import android.app.Activity
import app.presenter2.ActivityView
import app.presenter2.BaseView

/**
 * View of the payment-promise reactivation screen; the screen reads everything from its intent.
 */
interface PaymentPromiseReactivationView : BaseView

/**
 * Contract the reactivation screen calls.
 */
interface PaymentPromiseReactivationPresenter : ActivityView {
    fun protocolOnClick()
    fun onResume(activity: Activity)
}
