/*
 * Describes a form field, checks input against its optional pattern, and builds fields from
 * RsvpQuery results with every null replaced by a default.
 */
package br.com.quaroro.netapp.data.model

import app.resources.RsvpQuery

data class Field(
    val id: Int = 0,
    val isRequired: Boolean = false,
    val name: String = "",
    private val regex: String = "",
    val type: String = "",
    val errorMessage: String = "",
    val placeHolder: String = "",
) {
    /**
     * A blank pattern accepts any text. Otherwise the whole text must match, so "[0-9]+" rejects
     * "12a". The pattern is compiled on each call, and an invalid one throws.
     */
    fun isValidField(text: String): Boolean {
        if (regex.isBlank()) return true
        return Regex(regex).matches(text)
    }

    companion object {
        fun from(rsvpFields: List<RsvpQuery.RsvpField?>?): List<Field> {
            // Null or empty input gives an empty list, while a null element still gives a Field
            // with id 0 and empty strings.
            if (rsvpFields.isNullOrEmpty()) return emptyList()

            return rsvpFields.map { rsvpField ->
                Field(
                    id = rsvpField?.id ?: 0,
                    isRequired = rsvpField?.required ?: false,
                    name = rsvpField?.name ?: "",
                    regex = rsvpField?.regex ?: "",
                    type = rsvpField?.type ?: "",
                    errorMessage = rsvpField?.errorMessage ?: "",
                    placeHolder = rsvpField?.placeholder ?: ""
                )
            }
        }
    }
}
