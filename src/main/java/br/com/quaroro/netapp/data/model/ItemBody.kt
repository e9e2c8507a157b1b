/*
 * Pairs a promotion item id with a point count as one value.
 */
package br.com.quaroro.netapp.data.model

data class ItemBody(
    val promotionItemId: Int,
    val points: Int
)
