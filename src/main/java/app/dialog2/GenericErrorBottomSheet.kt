/*
 * Shows an error bottom sheet with two messages, a required primary button and an optional
 * secondary button. All views are looked up and filled each time show() runs rather than at
 * construction. Both button callbacks receive this dialog, so the caller can dismiss it or act on
 * it.
 */
package app.dialog2

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class GenericErrorBottomSheet(
    context: Context,
    val mainMessage: SpannableString?,
    val secondaryMessage: SpannableString?,
    val primaryButtonTextRes: Int,
    val secondaryButtonTextRes: Int? = null,
    val primaryCallback: ((BottomSheetDialog) -> Unit)? = null,
    val secondaryCallback: ((BottomSheetDialog) -> Unit)? = null,
    iconRes: Int = R.drawable.ic_information
) : BottomSheetDialog(context) {

    private val contentView: View = layoutInflater.inflate(R.layout.generic_dialog_claro_clube,  null)

    override fun show() {
        setContentView(contentView)
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.shape_layout_corner)

        contentView.findViewById<TextView>(ViewIds.generic_error_main_message).text = mainMessage
        contentView.findViewById<TextView>(ViewIds.generic_error_secondary_message).text = secondaryMessage
        // Without a secondary text resource the button is hidden with INVISIBLE, so it keeps its
        // place in the layout instead of collapsing.
        contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_second_button).visibility =
            secondaryButtonTextRes?.let { View.VISIBLE } ?: View.INVISIBLE
        // The secondary listener is only attached when a text resource was given; a null
        // secondaryCallback makes the tap do nothing.
        secondaryButtonTextRes?.let {
            contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_second_button).text = context.getString(it)
            contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_second_button).setOnClickListener {
                secondaryCallback?.invoke(this)
            }
        }

        val primaryButton = contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_button)
        primaryButton.text = primaryButton.context.getString(primaryButtonTextRes)

        primaryButton.setOnClickListener {
            primaryCallback?.invoke(this)
        }
        super.show()
    }
}
