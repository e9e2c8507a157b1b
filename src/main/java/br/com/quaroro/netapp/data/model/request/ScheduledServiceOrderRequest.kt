/*
 * Serializable service order request that pairs a reason and optional diagnostic data, quantity
 * and a directVT flag with a technical visit schedule. Fields are private and read only through
 * getter functions; the companion holds order-kind and product-type string constants.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

class ScheduledServiceOrderRequest (private val reason: String, private val diagnosticCode: String?, private val diagnosticType: String?, private val quantity: String?, private val directVT: Boolean, private val schedule: TechnicalVisitRequest) : Serializable {

    fun getReason(): String {
        return reason
    }

    fun getDiagnosticCode(): String? {
        return diagnosticCode
    }

    fun getDiagnosticType(): String? {
        return diagnosticType
    }

    fun getQuantity(): String? {
        return quantity
    }

    fun getDirectVT(): Boolean {
        return directVT
    }

    fun getSchedule(): TechnicalVisitRequest {
        return schedule
    }

    companion object {

        const val INTERNAL_ORDER_PARAM = "OrdemInterna"
        const val FIELD_ORDER_PARAM = "OrdemCampo"

        const val PRODUCT_PHONE = "FONE"
        const val PRODUCT_INTERNET = "INTERNET"
        const val PRODUCT_TV = "TV"

        /**
         * Builds a placeholder with an empty reason and diagnostics, a null quantity, directVT
         * false and a blank visit from TechnicalVisitRequest.createEmpty.
         */
        fun createEmpty(): ScheduledServiceOrderRequest {
            return ScheduledServiceOrderRequest("", "", "", null, false, TechnicalVisitRequest.createEmpty())
        }
    }
}
