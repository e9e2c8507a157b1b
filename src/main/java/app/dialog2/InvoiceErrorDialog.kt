/*
 * Bottom sheet that reports an invoice error with a single accept button and is bound to a
 * FragmentActivity. showError fills in the message and button text, attaches the view, rounds the
 * sheet and shows it. While the activity is finishing, the call does nothing.
 */
package app.dialog2

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class InvoiceErrorDialog(private val hostActivity: FragmentActivity) : BottomSheetDialog(hostActivity) {

    private val contentView = layoutInflater.inflate(R.layout.layout_invoice_payment_error, null)
    private val acceptButton = contentView.findViewById<View>(R.id.invoice_payment_error_accept) as Button
    private val errorText = contentView.findViewById<View>(R.id.invoice_message_error) as TextView

    /**
     * When buttonText is omitted, the accept button reads the
     * invoice_download_request_error_accept string.
     */
    fun showError(
        errorMessage: String,
        buttonText: String = context.getString(R.string.invoice_download_request_error_accept)
    ) {
        if (!hostActivity.isFinishing) {
            errorText.text = errorMessage
            acceptButton.text = buttonText
            setContentView(contentView)
            val layout = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.setBackgroundResource(R.drawable.shape_layout_corner)
            show()
        }
    }

    private fun onAcceptClicked(onAccept: () -> Unit) {
        onAccept()
    }

    /**
     * The accept button does not dismiss the sheet, so the callback must do so if the sheet should
     * close.
     */
    fun setAcceptListener(onAccept: () -> Unit) {
        acceptButton.setOnClickListener { onAcceptClicked(onAccept) }
    }
}
