/*
 * Root input object whose purposes hold agreements, which hold IdInput options.
 */
package app.consent

data class InserirAtualizarConsentimentoInput(
    val channel: String,
    val clientType: String,
    val requestType: String,
    val collectionPointId: String,
    val purposes: List<PurposesInserirType>
)
