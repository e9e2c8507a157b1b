package app.consent

/**
 * GraphQL input naming the consent preference to look up, written by PreferenceInputAdapter.
 */
data class PreferenceInput(
    val preferenceId: String
)
