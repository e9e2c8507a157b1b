/*
 * Receipt-form contract on ActivityView; the caller supplies both the Activity and the name for
 * screen reporting, and each tracked event carries only a label.
 */
package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.domain.model.DigitalInvoice

interface FormReceiptContract : ActivityView {
    fun start(): Unit
    fun handleDigitalInvoice(digitalInvoice: DigitalInvoice): Unit
    fun trackEvent(label: String): Unit
    fun setCurrentScreen(activity: Activity, screenName: String): Unit
    fun onResume(): Unit
}
