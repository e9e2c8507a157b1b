package app.main.core.common.presentation.feature

import android.app.Activity
import app.presenter2.ActivityView
import app.presenter2.BaseView

/**
 * View of the payment-promise out-of-range screen; the screen reads everything from its intent.
 */
interface PaymentPromiseReactivationView : BaseView

/**
 * Contract the out-of-range screen calls.
 */
interface PaymentPromiseOutOfRangePresenter : ActivityView {
    fun onScreenResumed(activity: Activity)
}
