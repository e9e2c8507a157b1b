/*
 * Invoice item holding nested InvoiceGroupData groups, where amount and proRata default to 0.0 and
 * false but stay nullable.
 */
package br.com.quaroro.netapp.data.model

class InvoiceItemData(
    val invoiceId: String? = null,
    val parentGroupDescription: String? = null,
    val category: String? = null,
    val groupIdParent: Int? = null,
    val amount: Double? = 0.0,
    val proRata: Boolean? = false,
    val groups: List<InvoiceGroupData>? = null,
    val invoiceVariables: List<String>? = null
)
