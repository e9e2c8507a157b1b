/*
 * Generic gateway envelope: one entity, two lists of the same type, and a boolean status.
 */
package br.com.quaroro.netapp.data.model

class ApiGatewayResponse<T>(
		val entity: T,
		val listOfResult: List<T>,
		val listOfResponseLink: List<T>,
		val responseStatus: ResponseStatus
) {

	data class ResponseStatus(
			val status: Boolean
	)
}
