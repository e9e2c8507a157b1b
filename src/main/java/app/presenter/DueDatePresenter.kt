/*
 * Tracks which day the user picks from a list of due-day views. showFieldTooltip records a new
 * pick when it differs from the current due day and from the previous pick, and it restores the
 * previous pick's colour through the LabelView. selectedPosition uses -1 for no pick, and
 * clearField resets it. showFieldHint reads selectedDay, so a pick must have been recorded first.
 */
package app.presenter

import android.view.View
import android.widget.TextView
import app.presenter2.LabelView
import app.presenter2.TextFieldView

class DueDatePresenter(private val view: LabelView) : BasePresenter(), TextFieldView {

    private var selectedPosition = -1
    lateinit var selectedDay: String

    override fun showFieldTooltip(textView: View, currentDay: String, position: Int) {
        val day = textView as TextView
        // Parsing with toInt means non-numeric day text throws NumberFormatException. Tapping the
        // current due day, or the already picked position, changes nothing.
        if (day.text.toString().toInt() != currentDay.toInt()) {
            if (position != selectedPosition) {
                selectedDay = day.text.toString()
                view.resetLabel(textView)
                view.hideLabel()
                if (selectedPosition != -1) view.setLabelColor(selectedPosition)
                selectedPosition = position
            }
        }
    }

    override fun clearField() {
        selectedPosition = -1
    }

    override fun showFieldHint(currentExpirationDay: String) {
        view.showLabelPair("clique:alterar-data",
            "nova-dia-%s:atual-dia-%s".format(selectedDay, currentExpirationDay))
        view.showLabelHint(selectedDay)
    }

    override fun showFieldError(fallback: Int, currentExpirationDay: String) {
        // Calls showLabelText for indices 0 up to fallback minus one, so zero or a negative value
        // makes no calls.
        for (i in 0 until fallback) {
            view.showLabelText(i, currentExpirationDay)
        }
    }

    override fun setFieldText(item: TextView, currentExpirationDay: String) {
        val day = item.text.toString().toInt()
        if (day == currentExpirationDay.toInt()) {
            view.styleLabel(item)
        }
    }

    override fun focusField() {
        view.showLabel("/minha-fatura/configurar/data-de-vencimento/")
    }

    companion object
}
