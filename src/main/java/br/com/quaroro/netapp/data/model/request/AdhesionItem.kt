package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

/**
 * The adhesion (registration fee) terms of an ordered product.
 */
data class AdhesionItem(
    var numberInstallment: Boolean,
    var installmentValue: Int,
    var discountInstallment: Int,
    var discountPrice: Int
) : Serializable
