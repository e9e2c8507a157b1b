/*
 * Form field text on a base view: error, warning, hint, label and value each take a non-null
 * string, and fields can be hidden or cleared.
 */
package app.presenter2

interface FormFieldView: BaseView {
    fun showFieldError(message: String)
    fun showFieldWarning(message: String)
    fun showFieldHint(message: String)
    fun showFieldLabel(message: String)
    fun showFieldValue(message: String)
    fun hideFields()
    fun clearFields()

}
