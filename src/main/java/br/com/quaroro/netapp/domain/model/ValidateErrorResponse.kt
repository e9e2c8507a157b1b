/*
 * Validation error: code, message and date are fixed, title and description nullable and
 * reassignable; constants list known codes.
 */
package br.com.quaroro.netapp.domain.model

class ValidateErrorResponse(
    val code: String,
    val message: String,
    var title: String?,
    var description: String?,
    val date: String
) {
    companion object {
        const val VT_ALREADY_OPEN = "VT_ALREADY_OPEN"
        const val OUTAGE_OPEN = "OUTAGE_OPEN"
        const val DISCONNECTED_USER = "DISCONNECTED_USER"
    }
}
