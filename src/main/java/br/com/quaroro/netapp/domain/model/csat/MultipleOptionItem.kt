/*
 * Pairs a question with one answer option, its checked state and free-text permission.
 */
package br.com.quaroro.netapp.domain.model.csat

data class MultipleOptionItem(
    var questionId: Int,
    var title: String,
    var text: String,
    var answerId: Int,
    val answerValue: String,
    val answerText: String,
    val checked: Boolean,
    val canTypeText: Boolean
)
