package app.presenter2

import android.text.SpannableStringBuilder

import androidx.fragment.app.FragmentActivity

import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface DigitalInvoiceView2 : ActivityView{
    fun showLoading()
    fun showEmpty()
    /**
     * Takes a SpannableStringBuilder, so spans set by the caller travel with the text.
     */
    fun showText(id:String, spannableString:SpannableStringBuilder)
    fun showInvoice(address:InvoiceAddress, digitalInvoice:DigitalInvoice)
    fun showDialog(activity: FragmentActivity)
}
