/*
 * Nullable strings for tv, fone, internet and celular, plus a nullable tvVas flag.
 */
package br.com.quaroro.netapp.data.model

class ProductData(
    val tv: String?,
    val fone: String?,
    val internet: String?,
    val celular: String?,
    val tvVas: Boolean?
)
