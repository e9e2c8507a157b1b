/*
 * Sealed set of form-field messages, each holding a field id and text; one subclass adds an error
 * string, and two add a resource id that has a default.
 */
package app.presenter2

import br.com.quaroro.netapp.R

sealed class FormFieldMessage(val id: Int, val text: String) {
    class ErrorTextMessage(id: Int, val errorMessage: String, text: String) : FormFieldMessage(id, text)
    class MandatoryFieldMessage(id: Int, text: String, val resId: Int = R.string.mandatory_field_label) : FormFieldMessage(id, text)
    class ResIdMessage(id: Int, text: String, val resId: Int = R.string.repeated_info) : FormFieldMessage(id, text)
}
