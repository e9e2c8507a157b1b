/*
 * Extends ActivityView with start, resume with a FragmentActivity, cancel, and confirm for an
 * InvoiceAddress and DigitalInvoice.
 */
package app.presenter2

import android.text.SpannableStringBuilder

import androidx.fragment.app.FragmentActivity

import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface InvoiceAddressConfirmationContract : ActivityView{
    fun start()
    fun resume(activity: FragmentActivity)
    fun cancel()
    fun confirm(invoiceAddress: InvoiceAddress, digitalInvoice: DigitalInvoice)
    /**
     * The text is a SpannableStringBuilder, so it can carry styled spans, unlike the plain title
     * string.
     */
    fun setProtocolMessage(title: String, text: SpannableStringBuilder)
}
