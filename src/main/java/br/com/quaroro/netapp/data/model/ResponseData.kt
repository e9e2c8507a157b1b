/*
 * Wraps a payload with a status code (default 0) and optional request id.
 */
package br.com.quaroro.netapp.data.model

open class ResponseData<out T>(
    val statusCode: Int = 0,
    val requestId: String? = null,
    val data: T
)
