/*
 * Shows a dialog whose layout is inflated through view binding when the dialog is created. Each of
 * its three tap targets runs the caller's onClickClose callback and then dismisses the dialog.
 * When isCompact is false, the title and body are replaced with the send-email strings; otherwise
 * the layout's own text stays.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogSendProtocolBinding
import br.com.quaroro.netapp.R

class ProtocolEmailDialog(
    context: Context,
    private val isCompact: Boolean,
    private val onClickClose: () -> Unit
): Dialog(context) {

    private var _binding: DialogSendProtocolBinding? = null
    /**
     * Non-null only from onCreate on, which the framework runs on the first show. Reading it
     * earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogSendProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dialogCloseProtocolButton.setOnClickListener {
            onCloseButtonClick(it)
        }

        binding.dialogSendProtocolCloseFrame.setOnClickListener {
            onCancelButtonClick(it)
        }

        binding.dialogSendProtocolVerifyCloseX.setOnClickListener {
            onActionButtonClick(it)
        }

        if(!isCompact) {
            binding.dialogSendProtocolTitle.text = context.getString(R.string.dialog_protocol_send_email_title)
            binding.dialogSendProtocolBody.text = context.getString(R.string.dialog_protocol_send_email_body)
        }
    }

    private fun onCloseButtonClick(view: View) {
        // The caller's callback runs before the dialog is dismissed.
        onClickClose()
        dismiss()
    }

    private fun onCancelButtonClick(view: View) {
        onClickClose()
        dismiss()
    }

    private fun onActionButtonClick(view: View) {
        onClickClose()
        dismiss()
    }
}
