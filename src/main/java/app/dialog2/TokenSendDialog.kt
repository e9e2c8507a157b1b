/*
 * Dialog built from a view binding, whose body text has the contact's msisdn appended in onCreate.
 * It offers a resend button and a close frame. Each one runs the caller's lambda first and then
 * dismisses the dialog.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel
import com.dynatrace.android.callback.Callback
import app.binding.DialogTokenDidntReceiveCodBinding

class TokenSendDialog(
    context: Context,
    private val contact: ClaroTokenContactDataTel,
    private val onClickSendCod: () -> Unit,
    private val onClickCloseFrame: () -> Unit
) : Dialog(context) {

    private var _binding: DialogTokenDidntReceiveCodBinding? = null
    /**
     * Throws if read before onCreate has inflated the binding.
     */
    val binding: DialogTokenDidntReceiveCodBinding
        get() = _binding!!

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogTokenDidntReceiveCodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeFrame.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                closeFromButton()
            } finally {
                Callback.onClick_EXIT()
            }
        }
        binding.resendButton.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                sendCodeFromButton()
            } finally {
                Callback.onClick_EXIT()
            }
        }

        val message = buildMessage()
        binding.bodyFirst.text = message
    }

    /**
     * Appends to whatever text the body already holds, e.g. "Sent to" with msisdn "123" gives
     * "Sent to 123"; a second call would append the number again.
     */
    fun buildMessage(): String {
        val baseText = binding.bodyFirst.text.toString()
        return baseText + " " + contact.msisdn
    }

    private fun closeFromButton() {
        onClickCloseFrame()
        dismiss()
    }

    private fun sendCodeFromButton() {
        onClickSendCod()
        dismiss()
    }
}
