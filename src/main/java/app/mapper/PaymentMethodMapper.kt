/*
 * Wraps the pay method type from PaymentTypeData into a PaymentMethodType as its formOfPayment,
 * with no other fields set.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.PaymentMethodType
import br.com.quaroro.netapp.data.model.PaymentTypeData

open class PaymentMethodMapper: MapperBase() {

    open fun toPaymentMethodType(paymentTypeData: PaymentTypeData) = PaymentMethodType(
        formOfPayment = paymentTypeData.payMethodType
    )
}
