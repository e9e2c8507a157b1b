/*
 * Ties a Question to a CsatUser, a mutable id and an authentication flag.
 */
package br.com.quaroro.netapp.domain.model.csat

data class CsatAnswer(var id: Int, var authenticated: Boolean, var user: CsatUser, val question: Question)
