/*
 * A selectable mobile line: a mutable active flag plus an optional number, type and plan.
 */
package br.com.quaroro.netapp.domain.model

data class UserSelectLinesContact(
		var active: Boolean,
    val msisdn: String? = null,
		val type: String? = null,
		val planType: String? = null
)
