/*
 * Shows a bottom sheet with a title, a description and a confirm button. The title and button text
 * come from string resources, and the description is a plain string. show() attaches the layout,
 * rounds the sheet's background, sets whether the title is visible and fills in the texts. Confirm
 * and exit actions come from separate setters, and each one dismisses the sheet after its action
 * runs.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class TwoFactorDialog2(
    context: Context,
    @StringRes private val titleResId: Int,
    private val descriptionText: String,
    @StringRes private val confirmButtonResId: Int,
    private val titleVisible: Boolean = true,
) : BottomSheetDialog(
        context,
    ) {
    /**
     * Inflated at construction, so the listener setters can be called before show().
     */
    private val contentView: View = layoutInflater.inflate(R.layout.dialog_two_factor_new, null)

    override fun show() {
        setContentView(contentView)

        // If the window is null or the sheet container is not found, the rounded background is
        // skipped.
        val bottomSheet = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)

        contentView.findViewById<TextView>(ViewIds.dialog_two_factor_title)?.visibility =
            if (titleVisible) {
                View.VISIBLE
            } else {
                // GONE removes the title from the layout, so it takes no space.
                View.GONE
            }
        contentView.findViewById<TextView>(ViewIds.dialog_two_factor_title)?.text =
            context.getString(titleResId)
        contentView.findViewById<TextView>(ViewIds.dialog_two_factor_description)?.text =
            descriptionText
        contentView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button)?.text =
            context.getString(confirmButtonResId)

        super.show()
    }

    fun setConfirmListener(action: () -> Unit) {
        // A later call replaces the earlier listener. If the button is missing, the call does
        // nothing.
        contentView.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button)?.setOnClickListener {
            action()
            dismiss()
        }
    }

    fun setExitListener(action: () -> Unit) {
        contentView.findViewById<ImageView>(ViewIds.btn_exit)?.setOnClickListener {
            action()
            dismiss()
        }
    }
}
