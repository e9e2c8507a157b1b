/*
 * Shows an error bottom sheet with a title, a description and a confirm button, each taken from a
 * string resource. show() attaches the layout, sets the peek height after the first layout, rounds
 * the sheet's background and fills in the texts before the dialog appears. The confirm and exit
 * actions are set separately through listener methods, and each one dismisses the dialog after its
 * action runs.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TitleModalErrorDialog(
    context: Context,
    @param:StringRes private val titleResId: Int,
    @param:StringRes private val descriptionResId: Int,
    @param:StringRes private val buttonTextResId: Int,
) : BottomSheetDialog(context) {
    /**
     * Inflated when the dialog is built, so the listener setters work before show().
     */
    private val contentView: View = layoutInflater.inflate(R.layout.dialog_title_modal_error, null)

    override fun show() {
        val description = context.getString(descriptionResId)

        setContentView(contentView)

        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent = contentView.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                // Sets the peek height to the content's measured height once layout is done, and
                // the listener then removes itself.
                behavior.setPeekHeight(contentView.height)

                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        val bottomSheet = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)

        contentView?.findViewById<TextView>(ViewIds.dialog_title)?.text =
            context.getString(titleResId)

        contentView?.findViewById<TextView>(ViewIds.dialog_description)?.text =
            description

        // Only the button's label is set here; what a click does comes from setConfirmListener.
        contentView?.findViewById<Button>(ViewIds.dialog_confirm_button)?.text =
            context.getString(buttonTextResId)

        super.show()
    }

    fun setConfirmListener(action: () -> Unit) {
        // A later call replaces the earlier click listener, so only the last action runs.
        contentView.findViewById<Button>(ViewIds.dialog_confirm_button).setOnClickListener {
            action()
            dismiss()
        }
    }

    fun setExitListener(action: () -> Unit) {
        // The action runs before dismiss(), so it can still use the dialog.
        contentView.findViewById<ImageView>(ViewIds.btn_exit).setOnClickListener {
            action()
            dismiss()
        }
    }
}
