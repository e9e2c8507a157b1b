/*
 * Holds bill fields, every one nullable; hasOverdue is typed Any, so it carries no fixed value
 * type.
 */
package br.com.quaroro.netapp.data.model.request

data class DashBillResponse(
    val amount: String?,
    val barcode: String?,
    val barcodeLine: String?,
    val bill_type: String?,
    val dueDate: String?,
    val hasOverdue: Any?,
    val invoiceId: String?,
    val openedBills: Int?,
    val status: String?
)
