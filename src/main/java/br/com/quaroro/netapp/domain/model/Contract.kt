/*
 * Mutable holder for one subscriber contract: identity, phones, address parts, billing fields, a
 * single Product, a ContractStatus and several customer flags. Most properties must be passed in;
 * only segment, hasLoadFailed, hasLoadBegan, comboMulti and customerClaroTvMore have defaults. The
 * companion builds a blank Contract where the caller only sets product details and three customer
 * flags.
 */
package br.com.quaroro.netapp.domain.model

/**
 * Every property except postCode is var, so any field can change after construction. The address
 * is held both as parts and as completeAddress strings, and nothing here keeps them in sync.
 */
class Contract(
    var subscriberName: String,
    var subscriberEmail: String,
    var subscriberPhone: ArrayList<ContractPhones>,
    var contractNumber: String,
    var city: String,
    var customerNetUno: Boolean,
    var customerClaroTV: Boolean,
    var operatorCode: String,
    var paymentType: String,
    var segmentId: String,
    var codImovel: Long,
    var node: String,
    var formattedContractNumber: String,
    var contractNumberWithOperatorCode: String,
    var streetName: String,
    var streetNumber: String,
    var neighborhood: String,
    var cityName: String,
    var state: String,
    val postCode: String,
    var completeAddress: String,
    var completeAddressWithoutNeighborhood: String,
    var expirationDay: Int,
    var products: Product,
    var segment: String = "",
    var stringProducts: String,
    var hasLoadFailed: Boolean = false,
    var hasLoadBegan: Boolean = false,
    var status: ContractStatus,
    var customerUno: Boolean,
    var comboMulti: Boolean = false,
    var customerClaroTvMore: Boolean = false
) {
    companion object {
        /**
         * Every string is empty, codImovel and expirationDay are zero, and status is
         * ContractStatus(0, false). subscriberPhone holds one phone of three empty strings, not an
         * empty list. customerUno and comboMulti are always false, and the Product's fifth
         * argument is fixed to false. With no arguments, all product fields are blank as well.
         */
        fun createEmptyContract(
            productName: String = "",
            productCode: String = "",
            productType: String = "",
            productPeriod: String = "",
            customerClaroTV: Boolean = false,
            customerNetUno: Boolean = false,
            customerClaroTvMore : Boolean = false,
        ) = Contract(
            subscriberName = "",
            subscriberEmail = "",
            subscriberPhone = arrayListOf(ContractPhones("","","")),
            contractNumber = "",
            city = "",
            customerNetUno = customerNetUno,
            customerClaroTV = customerClaroTV,
            operatorCode = "",
            paymentType = "",
            segmentId = "",
            codImovel = 0L,
            node = "",
            formattedContractNumber = "",
            contractNumberWithOperatorCode = "",
            streetName = "",
            streetNumber = "",
            neighborhood = "",
            cityName = "",
            state = "",
            postCode = "",
            completeAddress = "",
            completeAddressWithoutNeighborhood = "",
            expirationDay = 0,
            products = Product(
                productName,
                productCode,
                productType,
                productPeriod,
                false
            ),
            segment = "",
            stringProducts = "",
            status = ContractStatus(0, false),
            comboMulti = false,
            customerClaroTvMore = customerClaroTvMore,
            customerUno = false
        )
    }
}
