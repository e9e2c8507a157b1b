/*
 * Open generic envelope around a payload of type T; status code defaults to zero and request id to
 * null.
 */
package br.com.quaroro.netapp.data.model

open class LoginResponseData<T>(
    val statusCode: Int = 0,
    val requestId: String? = null,
    val data: T
)
