package app.consent

/**
 * GraphQL input holding one id, written by IdInputAdapter.
 */
data class IdInput(
    val id: String
)
