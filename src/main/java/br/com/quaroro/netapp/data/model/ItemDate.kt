/*
 * Wraps a mutable list of date entries as one data holder.
 */
package br.com.quaroro.netapp.data.model

data class ItemDate (var dates: List<ItemDates>)
