/*
 * A bottom sheet fragment that wires its view once the view exists. A store-link button calls the
 * caller's callback, and a cancel button dismisses the sheet. A second body text is filled from an
 * HTML string resource, and the sheet container gets a rounded-corner background.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import app.binding.BottomSheetClaroTokenSmsBinding
import app.support.BaseBindingBottomSheetFragment
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet with general info about the SMS token.
 */
class SmsTokenBottomSheet(
    private val findClaroStoreLink: () -> Unit
): BaseBindingBottomSheetFragment<BottomSheetClaroTokenSmsBinding>(
    BottomSheetClaroTokenSmsBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindStoreLinkButton()
        bindSmsBody()
        bindDismissButton()
        applyRoundedCorners()
    }

    private fun applyRoundedCorners() {
        // requireDialog throws unless the fragment is showing as a dialog, and the cast needs that
        // dialog to be a BottomSheetDialog. If the container is not found, the default background
        // stays.
        val bottomSheet = (requireDialog() as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
            )
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)
    }

    /** Binds a [View.OnClickListener] to the dismiss button */
    private fun bindDismissButton() {
        binding.bottomSheetClaroTokenSmsCancel.setOnClickListener {
            onDismissClick()
        }
    }

    /** Binds a [View.OnClickListener] to the button that takes to the store */
    private fun bindStoreLinkButton() {
        binding.bottomSheetClaroTokenSmsLink.setOnClickListener {
            onStoreLinkClick()
        }
    }

    private fun bindSmsBody() {
        val smsBodyTextView = binding.bottomSheetClaroTokenSmsBodySecond
        smsBodyTextView.setHtmlText(getString(R.string.bottom_sheet_claro_token_sms_body_secondy))
    }

    private fun onDismissClick() {
        dismiss()
    }

    private fun onStoreLinkClick() {
        // Only runs the callback; the sheet stays open, unlike the cancel button.
        findClaroStoreLink()
    }
}
