/*
 * Holds one answer option; nextQuestionId, text, value, ratingRange and condition may be null.
 */
package br.com.quaroro.netapp.domain.model.csat

data class QuestionAnswer(
    val id: Int,
    val nextQuestionId: Int?,
    val text: String?,
    val value: String?,
    val canTypeText: Boolean,
    val ratingRange: RatingRange?,
    val condition: Condition?
)
