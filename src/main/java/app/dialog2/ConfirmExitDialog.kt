/*
 * Shows a bottom sheet with two buttons, each running a caller-supplied callback and then
 * dismissing the sheet. newInstance stores both callbacks in the fragment arguments under fixed
 * keys, and the private getters read them back from those same keys when a button is clicked.
 * onViewCreated rounds the sheet's corners before wiring the buttons.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import app.support.BaseBindingBottomSheetFragment
import br.com.quaroro.netapp.R
import app.binding.BidSuccessDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable

class ConfirmExitDialog :
    BaseBindingBottomSheetFragment<BidSuccessDialogBinding>(BidSuccessDialogBinding::inflate) {

    /**
     * Re-read from the arguments on each access. A missing key, or a value that is not a
     * no-argument lambda, yields an empty lambda, so the button still dismisses the sheet.
     */
    private val confirmCallback: () -> Unit
        get() = (requireArguments().getSerializable("arg_on_confirm") as? (() -> Unit)) ?: {}

    private val exitCallback: () -> Unit
        get() = (requireArguments().getSerializable("arg_on_exit") as? (() -> Unit)) ?: {}

    override fun onViewCreated(view: View, bundle: Bundle?) {
        applyBottomSheetBackground()
        super.onViewCreated(view, bundle)
        setButtonListeners()
    }

    private fun setButtonListeners() {
        binding.btnExit.setOnClickListener {
            exitCallback.invoke()
            this@ConfirmExitDialog.dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            confirmCallback.invoke()
            this@ConfirmExitDialog.dismiss()
        }
    }

    private fun applyBottomSheetBackground() {
        // requireDialog() must return a BottomSheetDialog here, or the cast throws.
        val bsd = (this.requireDialog() as BottomSheetDialog)
        // If the bottom sheet container is not found, the background is left unchanged.
        bsd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.drawable.shape_layout_corner)
    }

    companion object {
        fun newInstance(onExit: () -> Unit, onConfirm: () -> Unit): ConfirmExitDialog =
            ConfirmExitDialog().apply {
                arguments = (Bundle().apply {
                    putSerializable("arg_on_exit", onExit as Serializable)
                    putSerializable("arg_on_confirm", onConfirm as Serializable)
                })
            }
    }
}
