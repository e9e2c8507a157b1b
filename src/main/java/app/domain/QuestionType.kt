/*
 * Enumerates question formats as plain constants without data.
 */
package app.domain

enum class QuestionType { RATING_EMOJI, ONE_OPTION, TEXT, RATING, MULTIPLE_OPTION }
