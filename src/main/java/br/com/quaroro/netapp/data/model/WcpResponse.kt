/*
 * Generic response holding one entity, a result list and a status flag.
 */
package br.com.quaroro.netapp.data.model

data class WcpResponse<T>(
    val entity: T,
    val listOfResult: List<T>,
    val responseStatus: ResponseStatus
) {

    data class ResponseStatus(
        val status: Boolean
    )

}
