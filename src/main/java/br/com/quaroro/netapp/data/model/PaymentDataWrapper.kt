/*
 * Generic envelope whose nested Data holds a list of T along with two other required values.
 */
package br.com.quaroro.netapp.data.model

class PaymentDataWrapper<T> (
        var data: Data<T>
){
    class Data<T>(
            var nextInvoiceClosingDate: String,
            var daysLateCountFirstOpenInvoice: Int,
            var invoices: List<T>
    )
}
