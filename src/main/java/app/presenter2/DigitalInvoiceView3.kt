package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.domain.model.DigitalInvoice

/**
 * setCurrentScreen takes the Activity explicitly, along with the screen name.
 */
interface DigitalInvoiceView3 : ActivityView {
    fun showDigitalInvoice(invoice: DigitalInvoice): Unit
    fun showDigitalInvoiceEmpty(): Unit
    fun showEmail(email: String): Unit
    fun setCurrentScreen(it: Activity, screenName: String): Unit
    fun hideLoading(): Unit
}
