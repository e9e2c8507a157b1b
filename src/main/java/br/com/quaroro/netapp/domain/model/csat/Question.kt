/*
 * Links a question id to its mutable list of Answer values.
 */
package br.com.quaroro.netapp.domain.model.csat

data class Question(
    var id: Int,
    var answer: List<Answer>
)
