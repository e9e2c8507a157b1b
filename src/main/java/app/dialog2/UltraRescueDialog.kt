/*
 * Shows a bottom sheet asking the user to confirm participation, with optional regulation and
 * special-term check boxes that gate the confirm button. Callers register click and check
 * listeners and choose which sections are visible, then call show, which attaches the layout,
 * sizes the sheet, fills in the description and binds the check boxes. The two Boolean fields
 * mirror the boxes' states, and updateConfirmEnabled turns them and the boxes' current visibility
 * into the button's enabled state.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox

class UltraRescueDialog(
    context: Context,
    private val participantName: String?
) : BottomSheetDialog(context) {
    /**
     * Inflated once at construction without a parent; it only gains one when show passes it to
     * setContentView.
     */
    private val sheetView: View = layoutInflater.inflate(
        br.com.quaroro.netapp.R.layout.dialog_ultrarescues,
        null
    )

    /**
     * Each view lookup may yield null, and every setter below then does nothing for that view.
     */
    private val confirmButton: Button? =
        sheetView.findViewById(app.resources.ViewIds.dialog_bottom_sheet_confirm_button_ultrarescue)
    private val closeButton: ImageView? =
        sheetView.findViewById(app.resources.ViewIds.btn_exit)
    private val descriptionText: TextView? =
        sheetView.findViewById(app.resources.ViewIds.dialog_bottom_sheet_description)
    private val regulationCheckBox: MaterialCheckBox? =
        sheetView.findViewById(app.resources.ViewIds.dialog_bottom_sheet_regulation_check_box_ultrarescue)
    private val specialTermCheckBox: MaterialCheckBox? =
        sheetView.findViewById(app.resources.ViewIds.dialog_bottom_sheet_special_term_check_box_ultrarescue)
    private val specialTermText: TextView? =
        sheetView.findViewById(app.resources.ViewIds.dialog_bottom_sheet_special_term_text_ultrarescue)
    private val regulationText: TextView? =
        sheetView.findViewById(app.resources.ViewIds.dialog_bottom_sheet_regulation_text_ultrarescue)

    /**
     * Start unchecked and change only through the check-box listeners bound in show.
     */
    private var specialTermChecked: Boolean = false
    private var regulationChecked: Boolean = false

    private var specialTermCheckedListener: ((Boolean) -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmButton?.setOnClickListener { listener() }
    }

    /**
     * Runs the caller's listener first, then dismisses; the confirm listener, by contrast, leaves
     * dismissal to the caller.
     */
    fun setCloseListener(listener: () -> Unit) {
        closeButton?.setOnClickListener {
            listener()
            this.dismiss()
        }
    }

    /**
     * Visibility changes here do not recompute the confirm button; that happens in show or on the
     * next check change, so call this before show.
     */
    fun showRegulation(showRegulation: Boolean,listener: () -> Unit) {
        regulationText?.visibility = if (showRegulation) View.VISIBLE else View.GONE
        regulationCheckBox?.visibility = if (showRegulation) View.VISIBLE else View.GONE
        regulationText?.setOnClickListener {
            listener()
        }
    }

    fun showSpecialTerm(showTerm: Boolean,listener: () -> Unit) {
        specialTermText?.visibility = if (showTerm) View.VISIBLE else View.GONE
        specialTermCheckBox?.visibility = if (showTerm) View.VISIBLE else View.GONE
        specialTermText?.setOnClickListener {
            listener()
        }
    }

    /**
     * Can be set before or after show, since the bound lambda reads this field at each change.
     */
    fun setRegulationCheckedListener(listener: (Boolean) -> Unit) {
        regulationCheckedListener = listener
    }

    fun setSpecialTermCheckedListener(listener: (Boolean) -> Unit) {
        specialTermCheckedListener = listener
    }

    private var regulationCheckedListener: ((Boolean) -> Unit)? = null

    private fun bindCheckBoxes() {
        regulationCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            regulationCheckedListener?.invoke(isChecked)
            regulationChecked = isChecked
            updateConfirmEnabled()
        }
        specialTermCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            specialTermCheckedListener?.invoke(isChecked)
            specialTermChecked = isChecked
            updateConfirmEnabled()
        }
    }

    override fun show() {
        setContentView(sheetView)
        // Peek height is set to the sheet's measured height so the whole sheet shows in the
        // collapsed state; the listener removes itself after the first layout pass.
        sheetView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // sheetView.parent is only non-null after the setContentView call above, which is
                // why that call comes first.
                BottomSheetBehavior.from(sheetView.parent as View)
                    .setPeekHeight(sheetView.height)
                sheetView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        window
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(br.com.quaroro.netapp.R.drawable.shape_layout_corner)
        // A null participant name is formatted as an empty string.
        descriptionText?.text = context.getString(
            br.com.quaroro.netapp.R.string.you_confirm_your_participation_in_ultraresgate,
            participantName ?: ""
        )
        // Each show rebinds the check-box listeners, replacing any earlier ones, and then sets the
        // button's initial state.
        bindCheckBoxes()
        updateConfirmEnabled()
        super.show()
    }

    // Leaves the confirm button untouched when either check box is missing.
    private fun updateConfirmEnabled() {
        val enable: Boolean? =
            if (specialTermCheckBox == null || regulationCheckBox == null) {
                null
            } else if (specialTermCheckBox.visibility == View.VISIBLE
                && regulationCheckBox.visibility != View.VISIBLE) {
                specialTermChecked
            } else if (regulationCheckBox.visibility == View.VISIBLE
                && specialTermCheckBox.visibility != View.VISIBLE) {
                regulationChecked
            } else if (regulationCheckBox.visibility == View.VISIBLE
                && specialTermCheckBox.visibility == View.VISIBLE) {
                specialTermChecked && regulationChecked
            } else if (specialTermCheckBox.visibility == View.VISIBLE
                || regulationCheckBox.visibility == View.VISIBLE
            ) {
                true
            } else {
                // Neither box visible: enabled only when both flags are false, as on a fresh
                // dialog.
                !specialTermChecked && !regulationChecked
            }
        enable?.let { confirmButton?.isEnabled = it }
    }

}
