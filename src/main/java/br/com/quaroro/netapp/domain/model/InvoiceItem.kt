/*
 * Holds one invoice category's amount and parent group, the InvoiceGroup entries under it and
 * variable strings.
 */
package br.com.quaroro.netapp.domain.model

class InvoiceItem(
    val invoiceId: String,
    val parentGroupDescription: String,
    val category: String,
    val categoryId: Int,
    val groupIdParent: Int,
    val amount: Double,
    val groups: List<InvoiceGroup>,
    val invoiceVariables: List<String>
)
