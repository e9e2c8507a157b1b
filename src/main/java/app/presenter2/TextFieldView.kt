package app.presenter2

import android.view.View
import android.widget.TextView

interface TextFieldView : ActivityView {

    fun showFieldError(action: Int, value: String?)
    fun showFieldHint(hint: String?)
    fun setFieldText(view: TextView, value: String?)
    fun clearField()
    fun focusField()
    /**
     * Takes the target View; content may be null and title is an Int.
     */
    fun showFieldTooltip(view: View, content: String?, title: Int)
}
