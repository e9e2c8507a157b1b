package app.dialog2

import android.os.Bundle
import android.view.View
import app.support.BaseBindingBottomSheetFragment
import br.com.quaroro.netapp.R
import app.binding.BidSuccessDialogClaroClubeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable

class ConfirmExitDialog :
    BaseBindingBottomSheetFragment<BidSuccessDialogClaroClubeBinding>(BidSuccessDialogClaroClubeBinding::inflate) {

    /**
     * Arguments are re-read on every access. A missing entry, or one that isn't a function, falls
     * back to a no-op.
     */
    private val confirmCallback: () -> Unit
        get() = (gk().getSerializable("arg_on_confirm") as? (() -> Unit)) ?: {}

    private val exitCallback: () -> Unit
        get() = (gk().getSerializable("arg_on_exit") as? (() -> Unit)) ?: {}

    override fun Bj(view: View, bundle: Bundle?) {
        applyBottomSheetBackground()
        super.Bj(view, bundle)
        setButtonListeners()
    }

    private fun setButtonListeners() {
        binding.exitButton.setOnClickListener {
            exitCallback.invoke()
            this@ConfirmExitDialog.Lk()
        }

        binding.confirmButton.setOnClickListener {
            confirmCallback.invoke()
            this@ConfirmExitDialog.Lk()
        }
    }

    private fun applyBottomSheetBackground() {
        // Ok() must return a BottomSheetDialog here, or the cast throws.
        val bsd = (this.Ok() as BottomSheetDialog)
        bsd.findViewById<View>(com.qualtrics.R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.drawable.shape_layout_corner)
    }

    companion object {
        /**
         * Both lambdas are cast to Serializable, and the cast throws if a lambda isn't one.
         */
        fun newInstance(onExit: () -> Unit, onConfirm: () -> Unit): ConfirmExitDialog =
            ConfirmExitDialog().apply {
                pk(Bundle().apply {
                    putSerializable("arg_on_exit", onExit as Serializable)
                    putSerializable("arg_on_confirm", onConfirm as Serializable)
                })
            }
    }
}
