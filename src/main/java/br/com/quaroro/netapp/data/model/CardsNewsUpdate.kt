/*
 * One news update card with non-null title and content text.
 */
package br.com.quaroro.netapp.data.model

data class CardsNewsUpdate(val title: String, val content: String)
