/*
 * Groups one contract's number, customer flags, operator code and its nested status, subscriber,
 * address, payment, segment and product objects into a single immutable value.
 */
package br.com.quaroro.netapp.data.model

class ContractResponseData (
    val contractNumber: String = "0",
    val customerClaroTV: Boolean = false,
    val customerNetUno: Boolean = false,
    val customerComboMulti: Boolean = false,
    val status: ContractStatusData,
    val subscriber: SubscriberData,
    val operatorCode: String = "0",
    val addresses: List<AddressData>,
    val paymentData: PaymentContractData,
    val segment: ContractSegmentData,
    val additionalData: AdditionalInfoData,
    val serviceProducts: List<ServiceProductsData>
)
