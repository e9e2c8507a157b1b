/*
 * Builds a bottom sheet that asks the user to confirm a redeem of a given amount for a given name,
 * optionally requiring regulation and special-terms checkboxes. The layout is inflated and its
 * views looked up when the object is built, so the setters can be called before show. show()
 * attaches the layout, binds the checkbox listeners and computes the confirm button's enabled
 * state from which checkboxes are visible. Visibility should therefore be set with showRegulation
 * and showSpecialTerms before show is called.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources.ViewIds
import app.util2.formatIntegerDots
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox

class RedeemConfirmDialog(
    context: Context,
    private val amount: Int,
    private val name: String
) : BottomSheetDialog(context) {

    private val contentView: View = layoutInflater.inflate(R.layout.dialog_bottom_sheet_confirm_redeem, null)
    private val confirmButton = contentView.findViewById<Button>(ViewIds.dialog_bottom_sheet_confirm_button)
    private val exitButton = contentView.findViewById<ImageView>(ViewIds.btn_exit)
    private val descriptionText = contentView.findViewById<TextView>(ViewIds.dialog_bottom_sheet_description)
    private val regulationCheckBox = contentView.findViewById<MaterialCheckBox>(ViewIds.dialog_bottom_sheet_regulation_check_box)
    private val specialTermsCheckBox = contentView.findViewById<MaterialCheckBox>(ViewIds.dialog_bottom_sheet_special_term_check_box)
    private val specialTermsButton = contentView.findViewById<TextView>(ViewIds.dialog_bottom_sheet_special_term_text)
    private val regulationsButton = contentView.findViewById<TextView>(ViewIds.dialog_bottom_sheet_regulation_text)

    /**
     * Mirror the checkboxes' checked state. Both start false and change only through the listeners
     * bound in show().
     */
    private var regulationChecked = false
    private var specialTermsChecked = false

    private var onSpecialTermsChecked: ((Boolean) -> Unit)? = null
    private var onRegulationChecked: ((Boolean) -> Unit)? = null

    /**
     * Unlike the exit button, a confirm click does not dismiss the sheet; the callback must do
     * that if needed.
     */
    fun setOnConfirmClickListener(callback: () -> Unit) {
        confirmButton.setOnClickListener { callback() }
    }

    fun setOnExitClickListener(callback: () -> Unit) {
        exitButton.setOnClickListener {
            callback()
            this.dismiss()
        }
    }

    /**
     * The click callback is attached even when the views are hidden, and each call replaces the
     * previous one. Visibility changes after show() do not re-run updateConfirmEnabled until a
     * checkbox changes.
     */
    fun showRegulation(show: Boolean, callback: () -> Unit) {
        regulationsButton.visibility = if (show) View.VISIBLE else View.GONE
        regulationCheckBox.visibility = if (show) View.VISIBLE else View.GONE
        regulationsButton.setOnClickListener { callback() }
    }

    fun showSpecialTerms(show: Boolean, callback: () -> Unit) {
        specialTermsButton.visibility = if (show) View.VISIBLE else View.GONE
        specialTermsCheckBox.visibility = if (show) View.VISIBLE else View.GONE
        specialTermsButton.setOnClickListener { callback() }
    }

    fun setOnRegulationCheckedListener(callback: ((Boolean) -> Unit)?) {
        onRegulationChecked = callback
    }

    fun setOnSpecialTermsCheckedListener(callback: ((Boolean) -> Unit)?) {
        onSpecialTermsChecked = callback
    }

    private fun bindCheckBoxListeners() {
        // The outside listener is told first; then the flag is stored and the button state
        // recomputed.
        regulationCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onRegulationChecked?.invoke(isChecked)
            regulationChecked = isChecked
            updateConfirmEnabled()
        }
        specialTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onSpecialTermsChecked?.invoke(isChecked)
            specialTermsChecked = isChecked
            updateConfirmEnabled()
        }
    }

    override fun show() {
        this.setContentView(contentView)
        // Runs once after the first layout. It sets the peek height to the measured content height
        // so the sheet opens showing all of it, then unregisters itself so later layouts don't
        // reset the peek height.
        contentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet = contentView.parent as View
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setPeekHeight(contentView.height)
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        this.window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.shape_layout_corner)

        descriptionText.text = context.getString(
            R.string.confirm_redeem_description,
            name,
            formatIntegerDots(amount)
        )
        bindCheckBoxListeners()
        updateConfirmEnabled()
        super.show()
    }

    // The confirm button is enabled only when every visible checkbox is checked.
    private fun updateConfirmEnabled() {
        // Example: with both boxes visible and only regulation checked, the result is false. With
        // both hidden, whether GONE or INVISIBLE, the else branch gives true.
        confirmButton.isEnabled = when {
            specialTermsCheckBox.visibility == View.VISIBLE && regulationCheckBox.visibility != View.VISIBLE ->
                specialTermsChecked
            regulationCheckBox.visibility == View.VISIBLE && specialTermsCheckBox.visibility != View.VISIBLE ->
                regulationChecked
            regulationCheckBox.visibility == View.VISIBLE && specialTermsCheckBox.visibility == View.VISIBLE ->
                specialTermsChecked && regulationChecked
            else -> true
        }
    }
}
