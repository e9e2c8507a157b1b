package app.consent

/**
 * Equality and hashCode include the options list, compared element by element.
 */
data class AgreementsInserirType(
    val id: String,
    val options: List<IdInput>
)
