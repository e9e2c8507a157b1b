/*
 * Enumerates product categories; ALL and OTHER sit beside the specific products.
 */
package br.com.quaroro.netapp.domain.model

enum class ProductName {
    TV,
    PHONE,
    INTERNET,
    ALL,
    TV_VAS,
    OTHER
}
