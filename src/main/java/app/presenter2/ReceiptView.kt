/*
 * Declares a receipt view with loading, empty, error, clear and hide states, protocol lines, and
 * sharing a receipt image from a File.
 */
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
    fun showReceiptLine(protocolTitle: String, protocolText: SpannableStringBuilder, protocolNumber: String, protocolDescription: String)
    fun clearReceipt()
    fun shareReceipt(imagePath: File)
    fun showReceiptError()
    fun hideReceipt()
}
