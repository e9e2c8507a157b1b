/*
 * Holds a question's id, optional texts, QuestionType and its possible QuestionAnswer entries.
 */
package br.com.quaroro.netapp.domain.model.csat

import app.domain.QuestionType

data class NextQuestion(
    val id: Int,
    val text: String?,
    val subtitle: String?,
    val type: QuestionType,
    val answers: List<QuestionAnswer>
)
