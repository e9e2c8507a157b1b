/*
 * Holds one answer: id, editable typed text, optional value and optional rating.
 */
package br.com.quaroro.netapp.domain.model.csat

data class Answer(val id: Int, var typedText: String?, val value: String?, val ratingValue: Int?)
