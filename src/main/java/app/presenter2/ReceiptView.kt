package app.presenter2

import android.text.SpannableStringBuilder
import java.io.File

interface ReceiptView : BaseView {

    fun showReceiptLoading()

    fun hideReceiptLoading()
    fun showReceiptEmpty()
    /**
     * All four values are required.
     */
    fun showReceiptLine(label: String, amount: SpannableStringBuilder, message2: String, status: String)
    fun clearReceipt()
    fun shareReceipt(message: File)
    fun showReceiptError()
    fun hideReceipt()
}
