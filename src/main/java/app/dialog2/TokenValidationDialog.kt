/*
 * Collects a verification code sent to the contact's number and reports the outcome. Submitting
 * switches the dialog to a loading state and hands the code to onClickMakeKey. The caller must
 * then call showValidationResult, which ends loading and either navigates away and dismisses or
 * shows the error inline. The other buttons run their callbacks and dismiss.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogClaroTokenCodVerifyBinding
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel

class TokenValidationDialog(
    context: Context,
    private val contact: ClaroTokenContactDataTel,
    private val onClickSkip: () -> Unit,
    private val onClickNotReceivedSms: () -> Unit,
    private val onClickMakeLater: () -> Unit,
    private val onClickMakeKey: (String) -> Unit,
    private val navigateToToken: () -> Unit,
    private val navigateToErrorScreen: () -> Unit
) : Dialog(context) {

    private var _binding: DialogClaroTokenCodVerifyBinding? = null
    /**
     * Valid only from onCreate onward; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogClaroTokenCodVerifyBinding.inflate(layoutInflater)
        _binding?.run {
            setContentView(binding.root)
            binding.closeFrame.setOnClickListener {
                onClickSkip()
                dismiss()
            }
            binding.notReceivedText.setOnClickListener {
                onClickNotReceivedSms()
                dismiss()
            }
            binding.makeAfterButton.setOnClickListener {
                onClickMakeLater()
                dismiss()
            }
            binding.makeClaroTokenButton.setOnClickListener{
                code = binding.inputLayout.editText?.text.toString()

                // Loading hides the input behind a shimmer and disables submit and the
                // not-received link until showValidationResult turns it off. Close and make-later
                // stay active.
                setLoading(true)
                onClickMakeKey(code)
            }
        }
    }

     fun setLoading(isD: Boolean){
        if(isD){
            binding.inputShimmer.visibility = View.VISIBLE
            binding.inputLayout.visibility = View.GONE
            binding.makeClaroTokenButton.isEnabled = false
            binding.notReceivedText.isEnabled = false
        }else{
            binding.inputLayout.visibility = View.VISIBLE
            binding.makeClaroTokenButton.isEnabled = true
            binding.inputShimmer.visibility = View.GONE
            binding.notReceivedText.isEnabled = true
        }
    }

    override fun show() {
        // super.show() runs onCreate on the first show, so the binding exists before the number is
        // written.
        super.show()
        binding.numberText.text = contact.msisdn
    }

    fun showValidationResult(isValidated: Boolean? = null, errorMessage: String = "C\u00f3digo de verifica\u00e7\u00e3o inv\u00e1lido"){
        // true navigates to the token screen and dismisses. false keeps the dialog open with
        // errorMessage on the input. null, the default, opens the error screen and dismisses.
        when(isValidated){
            true ->{
                setLoading(false)
                navigateToToken()
                dismiss()
            }
            false ->{
                setLoading(false)
                binding.inputLayout.error = errorMessage
            }
            else ->{
                setLoading(false)
                navigateToErrorScreen()
                dismiss()
            }
        }
    }
}
