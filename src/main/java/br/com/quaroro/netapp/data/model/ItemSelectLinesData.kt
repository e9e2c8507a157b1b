/*
 * Pairs a line number, kept as text, with a mutable activation flag.
 */
package br.com.quaroro.netapp.data.model

data class ItemSelectLinesData(var activate: Boolean, var number: String)
