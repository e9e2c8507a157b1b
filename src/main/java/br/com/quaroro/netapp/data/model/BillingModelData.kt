/*
 * Holds two optional strings, postType and email, and each defaults to null when left out.
 */
package br.com.quaroro.netapp.data.model

class BillingModelData(
    val postType: String? = null,
    val email: String? = null
)
