/*
 * Bottom sheet of radio buttons that picks an invoice filter. The choice lives in companion-object
 * fields, so it carries over between instances, and show() re-checks the stored option before
 * displaying. setOnFilterSelectedListener maps the checked button's label to a filter and calls
 * back, except while show() is restoring.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.presenter2.InvoiceFilter
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ModalityFilterSheet(
    private val context: Context
) : BottomSheetDialog(context) {

    /**
     * Shared by every instance. selectedFilter starts at ALL and keeps the last pick for the life
     * of the process.
     */
    companion object {
        private var selectedFilterLabel : String? = null
        var selectedFilter: InvoiceFilter = InvoiceFilter.ALL
    }

    private val contentView =
        layoutInflater.inflate(R.layout.dialog_filter_modality_period_point_extract, null)

    private var restoring = false

    override fun show() {
        setContentView(contentView)
        val vto = contentView.viewTreeObserver
        // Runs once after the first layout pass. It sets the peek height to the content's measured
        // height so the whole content shows, then removes itself.
        vto?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout()
            {
                val parent = contentView.parent as View
                val bottomSheetBehaviour = BottomSheetBehavior.from(parent)
                bottomSheetBehaviour.setPeekHeight(contentView.height)
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        val parentLayout = window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        parentLayout?.setBackgroundResource(R.drawable.shape_layout_corner)

        // If the filter listener is already set, checking a button here fires it, but
        // onButtonClick is not called while restoring.
        restoring = true
        restoreSelection()
        restoring = false
        super.show()
    }

    fun setOnFilterSelectedListener(onButtonClick: () -> Unit) {
        val filterContainer = contentView.findViewById<RadioGroup>(app.resources.ViewIds.radio_method_selector_modality)

        // The filter is chosen by comparing the button text with localized strings. Text matching
        // none of them still updates the label and fires the callback, but leaves selectedFilter
        // unchanged.
        filterContainer.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            radioButton?.let {
                val text = it.text.toString()
                selectedFilterLabel = text
                when (text) {
                    context.getString(R.string.filter_all) -> selectedFilter = InvoiceFilter.ALL
                    context.getString(R.string.filter_debit) -> selectedFilter = InvoiceFilter.DEBIT
                    context.getString(R.string.filter_credit) -> selectedFilter = InvoiceFilter.CREDIT
                }
                // With the listener set before show(), restoring DEBIT checks that button and sets
                // selectedFilter to DEBIT again, without calling onButtonClick.
                if (!restoring) onButtonClick()
            }
        }
    }

    private fun restoreSelection() {
        when (selectedFilter) {
            InvoiceFilter.ALL -> findViewById<RadioButton>(app.resources.ViewIds.filter_method_all)!!.isChecked = true
            InvoiceFilter.DEBIT -> findViewById<RadioButton>(app.resources.ViewIds.filter_method_debit)!!.isChecked = true
            InvoiceFilter.CREDIT -> findViewById<RadioButton>(app.resources.ViewIds.filter_method_credit)!!.isChecked = true
        }
    }
}
