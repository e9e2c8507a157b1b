/*
 * Wraps one SMS item response, defaulting to a fresh all-default instance.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenSmsDataData(
    val data: ClaroTokenSmsItemDataResponse = ClaroTokenSmsItemDataResponse()
)
