/*
 * Shows a bottom sheet of radio buttons for picking a period and reports changes to a caller. The
 * chosen period lives in companion-object fields, so it carries over from one instance to the
 * next. show checks the radio that matches the stored value. The listener set by setPeriodCallback
 * maps the picked label to a month offset, calls back only when that offset differs from the last
 * one reported, and then dismisses.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeriodFilterDialog(private val hostContext: Context) : BottomSheetDialog(hostContext) {
    private val contentView: View =
        layoutInflater.inflate(R.layout.dialog_filter_period_point_extract, null)


    override fun show() {
        setContentView(contentView)
        contentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent: View = contentView.parent as View
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(parent)
                behavior.peekHeight = contentView.height
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        (window?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?)?.setBackgroundResource(R.drawable.shape_layout_corner)
        // Runs after setContentView because the dialog's findViewById searches the content set
        // there; a stored value outside the five cases checks no radio.
        selectRadioForPeriod()
        super.show()
    }

    fun setPeriodCallback(callbackAction: () -> Unit) {
        contentView.findViewById<RadioGroup>(ViewIds.points_extract_method_selector_radio_group)
            .setOnCheckedChangeListener { _: RadioGroup?, selectedId: Int ->
                val radio = findViewById<RadioButton>(selectedId)
                radio?.let {
                    selectedPeriodLabel = radio.text.toString()
                    // Matching is done on the displayed text against the string resources; a label
                    // that matches none leaves selectedMonths as it was.
                    when (selectedPeriodLabel) {
                        hostContext.getString(R.string.last_month) -> selectedMonths = -1
                        hostContext.getString(R.string.last_3_month) -> selectedMonths = -3
                        hostContext.getString(R.string.last_6_month) -> selectedMonths = -6
                        hostContext.getString(R.string.last_12_month) -> selectedMonths = -12
                        hostContext.getString(R.string.last_24_month) -> selectedMonths = -24
                    }

                    // Example: with -3 stored, picking the six-month option sets -6, which
                    // differs, so the callback fires and -6 becomes previousMonths; picking the
                    // same option next time only dismisses.
                    if (selectedMonths != previousMonths) {
                        callbackAction.invoke()
                    }
                    previousMonths = selectedMonths

                    this.dismiss()
                }
            }
    }

    private fun selectRadioForPeriod() {
        when (selectedMonths) {
            -24 -> findViewById<RadioButton>(ViewIds.filter_method_last_24_month)!!.isChecked = true
            -12 -> findViewById<RadioButton>(ViewIds.filter_method_last_12_month)!!.isChecked = true
            -6 -> findViewById<RadioButton>(ViewIds.filter_method_last_6_month)!!.isChecked = true
            -3 -> findViewById<RadioButton>(ViewIds.filter_method_last_3_month)!!.isChecked = true
            -1 -> findViewById<RadioButton>(ViewIds.filter_method_last_month)!!.isChecked = true
        }
    }

    // Period state is shared by all instances; months are negative offsets from now
    companion object {
        private var selectedPeriodLabel: String? = null
        var selectedMonths = -3
        /**
         * The last offset reported through the callback, compared against selectedMonths so
         * repeated picks are not reported again.
         */
        private var previousMonths = -3
    }
}
