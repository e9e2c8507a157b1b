/*
 * Read-only billing view of a contract, with the due day held as text.
 */
package br.com.quaroro.netapp.domain.model

class ContractInvoice(
    val contractNumber: String,
    val operatorCode: String,
    val paymentType: String,
    val paymentDelivery: PaymentDelivery,
    val city: String,
    val expirationDay: String,
    val addresses: List<ContractAddress>,
    val products: Product
) {
    /**
     * Example: Rua A, 10, Centro, Recife, PE becomes "Rua A, 10", "Centro", "Recife, PE" on three
     * lines. Empty parts still keep their separators.
     */
    fun checkAddress(contractAddress: ContractAddress): String =
        contractAddress.streetName + ", " + contractAddress.streetNumber + "\n" + contractAddress.neighborhood + "\n" + contractAddress.cityName + ", " + contractAddress.stateAbreviation

    enum class PaymentDelivery {
        EMAIL,
        POST_OFFICE,
        EMPTY
    }
}
