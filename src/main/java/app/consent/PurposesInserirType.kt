/*
 * Links a purpose id to its agreements inside InserirAtualizarConsentimentoInput.purposes.
 */
package app.consent

data class PurposesInserirType(
    val id: String,
    val agreements: List<AgreementsInserirType>
)
