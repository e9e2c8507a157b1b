/*
 * Mutable payment record: every property is a var, and dueDate is the only one without a default.
 */
package br.com.quaroro.netapp.data.model

class PaymentData(
        var invoiceId: String? = null,
        var amount: Double? = null,
        var dueDate: String,
        var status: Int? = null,
        var statusDescription: String? = null,
        var barcodeLine: String? = null,
        var barcode: String? = null,
        var customerAccountId: String? = null,
        var origin: String? = null

) {
    companion object {
        /**
         * Supplies only the required dueDate, as an empty string, and leaves every other field
         * null.
         */
        fun createEmpty() = PaymentData(dueDate = "")
    }
}
