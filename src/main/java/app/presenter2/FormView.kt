/*
 * Declares form calls on top of WebPageView: an error by id, hint, label, value and message, plus
 * enabling, clearing, resetting, focusing, submitting and event tracking.
 */
package app.presenter2

import app.domain.HelpProductType

/**
 * Adds the form members on top of TechnicalVisitView3.
 */
interface FormView : WebPageView {

    fun showFormError(id: String)
    fun showFormHint(hint: String)
    fun showFormLabel(label: String)
    fun showFormValue(value: String)
    /**
     * The type may be null.
     */
    fun submitForm(type: HelpProductType?)
    fun setFormEnabled(enabled: Boolean)
    fun clearForm()
    fun resetForm()
    fun focusForm()
    fun showFormMessage(message: String)
    fun trackEvent(category: String, action: String, label: String)
}
