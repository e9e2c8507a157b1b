/*
 * Pairs a channel name with an ItemBody message.
 */
package br.com.quaroro.netapp.data.model

data class PromotionItemMessage(val channel: String, val message: ItemBody)
