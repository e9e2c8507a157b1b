/*
 * Serializable contract detail where most fields are optional and default to null, while addresses
 * and status must always be supplied.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

/**
 * comboMulti is the one non-null field with a default, false.
 */
data class ContractData(
    val contractNumber: String? = null,
    val city: String? = null,
    val customerNetUno: Boolean? = null,
    val operatorCode: String? = null,
    val paymentType: String? = null,
    val paymentDelivery: String? = null,
    val paymentEmail: String? = null,
    val expirationDay: Int? = null,
    val products: ProductData? = null,
    val node: String? = null,
    val codImovel: String? = null,
    val addresses: List<ContractAddressData>,
    val status: Boolean,
    val comboMulti: Boolean = false
) : Serializable
