/*
 * Serializable service order request holding a reason, optional diagnostic code and type, and a
 * directVT flag, read only through getters because the properties are private; unlike the
 * scheduled variant, it has no quantity or visit.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

class ServiceOrderRequest(private val reason: String, private val diagnosticCode: String?,
                          private val diagnosticType: String?, private val directVT: Boolean) : Serializable {

    fun getReason(): String = reason

    fun getDiagnosticCode(): String? = diagnosticCode

    fun getDiagnosticType(): String? = diagnosticType

    fun getDirectVT(): Boolean = directVT

    companion object {

        const val INTERNAL_ORDER_PARAM = "OrdemInterna"
        const val FIELD_ORDER_PARAM = "OrdemCampo"

        const val PRODUCT_PHONE = "FONE"
        const val PRODUCT_INTERNET = "INTERNET"
        const val PRODUCT_TV = "TV"

        /**
         * Returns a placeholder with empty reason and diagnostic strings and directVT false.
         */
        fun createEmpty(): ServiceOrderRequest {
            return ServiceOrderRequest("", "", "", false)
        }
    }
}
