package app.presenter2

import app.domain.HelpProductType

/**
 * Four members override TechnicalVisitView3; the rest are new to this interface.
 */
interface FormView : TechnicalVisitView3 {

    override fun showFormError(id: String)
    fun showFormHint(hint: String)
    fun showFormLabel(label: String)
    fun showFormValue(value: String)
    fun submitForm(type: HelpProductType)
    override fun setFormEnabled(enabled: Boolean)
    override fun clearForm()
    override fun resetForm()
    fun focusForm()
    fun showFormMessage(message: String?)
}
