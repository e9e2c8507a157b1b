/*
 * Validation result carrying a code, message and date, with an editable title and description.
 */
package br.com.quaroro.netapp.domain.model

class ValidateResponse(
    val code: String,
    val message: String,
    var title: String?,
    var description: String?,
    val date: String
) {

    companion object {
        const val OUTAGE_OPEN = "OUTAGE_OPEN"
        const val DISCONNECTED_USER = "DISCONNECTED_USER"
        const val FORCE_DOWNLOAD = "UPDATE_4K"
        const val VT_ALREADY_OPEN = "VT_ALREADY_OPEN"

        /**
         * Sets every field to an empty string, including title and description, which are
         * nullable.
         */
        fun createEmpty(): ValidateResponse = ValidateResponse(
            "",
            "",
            "",
            "",
            ""
        )
    }
}
