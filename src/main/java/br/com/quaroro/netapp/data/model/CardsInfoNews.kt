/*
 * Wrapper for news update cards that defaults to an empty list.
 */
package br.com.quaroro.netapp.data.model

data class CardsInfoNews(val cards: List<CardsNewsUpdate> = emptyList())
