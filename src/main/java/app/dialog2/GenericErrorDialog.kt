/*
 * Shows an error message in a bottom sheet with a title, an optional description and one button
 * whose label comes from a string resource. The secondary constructor turns resource ids into
 * spannable text and passes them to the primary one. show() attaches the layout, sets the peek
 * height once the layout is known, gives the sheet rounded corners, fills in the texts and wires
 * the button before the dialog appears. setCloseListener works on the same view, so callers can
 * use it before or after show().
 */
package app.dialog2

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.ViewIds
import app.util2.setOnClickDelayListener
import app.util2.toSpannable
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class GenericErrorDialog(
    context: Context,
    private val dialogTitle: SpannableString?,
    private val description: SpannableString?,
    @param:StringRes private val buttonTextResId: Int,
    @DrawableRes private val iconResId: Int? = null,
    private val onConfirm: (BottomSheetDialog.() -> Unit)? = null,
    private val onDismiss: (BottomSheetDialog.() -> Unit)? = null,
    @DrawableRes defaultIconResId: Int = R.drawable.ic_information,
) : BottomSheetDialog(context) {
    /**
     * Inflated once, when the dialog is built, so setCloseListener can reach its views before
     * show() has run.
     */
    private val contentView: View = layoutInflater.inflate(R.layout.faq_dialog_claro_clube, null)

    // Resolves the title and description resources into spannable texts.
    constructor(
        context: Context,
        @StringRes dialogTitle: Int,
        @StringRes description: Int? = null,
        @StringRes buttonTextResId: Int,
        @DrawableRes iconResId: Int? = null,
        onConfirm: (BottomSheetDialog.() -> Unit)? = null,
        onDismiss: (BottomSheetDialog.() -> Unit)? = null,
        @DrawableRes defaultIconResId: Int = R.drawable.ic_information,
    ) : this(
        context,
        context.getString(dialogTitle).toSpannable(),
        description?.let {
            // If description is null, the description passed on is null, and show() then clears
            // that TextView's text.
            context.getString(it).toSpannable()
        },
        buttonTextResId,
        iconResId,
        onConfirm,
        onDismiss,
        defaultIconResId,
    )

    override fun show() {
        setContentView(contentView)

        // The peek height is only correct after layout, because the content's height is 0 until
        // the view has been measured.
        contentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent = contentView.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                // With the peek height equal to the content height, the collapsed sheet shows all
                // of the content.
                behavior.peekHeight = contentView.height

                // The listener removes itself after its first run, so later layout passes do not
                // change the peek height again.
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        // If the window is null or has no sheet container, the rounded background is skipped.
        val bottomSheet = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)

        contentView.findViewById<TextView>(ViewIds.generic_error_main_message_title).text =
            dialogTitle

        contentView.findViewById<TextView>(ViewIds.generic_error_secondary_message_desc).text =
            description

        contentView.findViewById<Button>(ViewIds.generic_error_bottom_sheet_btn).apply {
            text = buttonTextResId.let { context.getString(it) }
            setOnClickDelayListener {
                // When onConfirm is null, a click does nothing and the dialog stays open.
                // Otherwise the action runs with this dialog as its receiver, and the dialog is
                // then dismissed.
                onConfirm?.let { action ->
                    this@GenericErrorDialog.action()
                    dismiss()
                }
            }
        }

        // Called last, so the dialog first appears with its texts and button already set.
        super.show()
    }

    fun setCloseListener(action: () -> Unit) {
        // The action runs before dismiss(). If the layout has no btn_exit view, no listener is
        // set.
        contentView.findViewById<ImageView>(ViewIds.btn_exit)?.setOnClickListener {
            action()
            dismiss()
        }
    }
}
