package app.presenter2

import android.text.SpannableStringBuilder
import java.io.File

interface ReceiptView : BaseView {

    fun showReceiptLoading()

    fun hideReceiptLoading()
    fun showReceiptEmpty()
    /**
     * Amount and status may be null; the label and message2 are required.
     */
    fun showReceiptLine(label: String, amount: SpannableStringBuilder?, message2: String, status: String?)
    fun clearReceipt()
    fun shareReceipt(message: File)
    fun showReceiptError()
    fun hideReceipt()
}
