/*
 * Immutable pair of an integer id and its string value.
 */
package app.consent

data class ConfirmarRSVPField(
    val id: Int,
    val value: String
)
