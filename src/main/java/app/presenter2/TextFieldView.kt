package app.presenter2

import android.view.View
import android.widget.TextView

interface TextFieldView : ActivityView {

    fun showFieldError(action: Int, value: String)
    fun showFieldHint(hint: String)
    fun setFieldText(view: TextView, value: String)
    fun clearField()
    fun focusField()
    /**
     * Takes the target View; content is the current day and position is an Int.
     */
    fun showFieldTooltip(view: View, content: String, position: Int)
}
