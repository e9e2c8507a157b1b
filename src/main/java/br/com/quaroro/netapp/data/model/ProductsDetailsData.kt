/*
 * Groups detail images by product line; each list defaults to empty, so an omitted line has no
 * images.
 */
package br.com.quaroro.netapp.data.model

data class ProductsDetailsData(
    val tv: List<ProductDetailImage> = emptyList(),
    val fixo: List<ProductDetailImage> = emptyList(),
    val internet: List<ProductDetailImage> = emptyList(),
    val celular: List<ProductDetailImage> = emptyList()
)
