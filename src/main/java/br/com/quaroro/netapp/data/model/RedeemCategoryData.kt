/*
 * Describes a redeem category by id, description and order, all nullable.
 */
package br.com.quaroro.netapp.data.model

data class RedeemCategoryData(val categoryId: Int?, val description: String?, val order: Int?)
