/*
 * A campaign id, a has-next flag and an optional NextQuestion that may be null.
 */
package br.com.quaroro.netapp.domain.model.csat

data class CsatQuestion(val idCampaign: Int, val hasNextQuestion: Boolean, val nextQuestion: NextQuestion?)
