package app.consent

/**
 * GraphQL input for a delivery address, written by AddressInputAdapter.
 */
data class AddressInput(
    val city: String,
    val complement: String,
    val neighborhood: String,
    val number: String,
    val stateAbbreviation: String,
    val streetName: String,
    val zipCode: String
)
