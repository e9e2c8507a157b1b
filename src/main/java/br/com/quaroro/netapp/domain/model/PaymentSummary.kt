/*
 * Serializable type and invoice strings, held by the PaymentAndCart bundles.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class PaymentSummary(val type: String, val invoice: String) : Serializable
