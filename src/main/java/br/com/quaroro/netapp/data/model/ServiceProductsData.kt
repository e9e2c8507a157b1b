/*
 * Describes a product by nullable strings that default to empty, plus a required tvVas flag.
 */
package br.com.quaroro.netapp.data.model

class ServiceProductsData(
    val serviceProductId: String? = "",
    val situation: String? = "",
    val businessLine: String? = "",
    val description: String? = "",
    val tvVas: Boolean
)
