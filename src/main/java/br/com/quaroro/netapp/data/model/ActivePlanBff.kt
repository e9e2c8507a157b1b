/*
 * Mutable plan record; all three fields are nullable and can be reassigned.
 */
package br.com.quaroro.netapp.data.model

data class ActivePlanBff(

		var msisdn: String?,
		var type: String?,
		var planType: String?


)
