/*
 * Wraps a list of Bill invoices in a plain class.
 */
package br.com.quaroro.netapp.domain.model

class BillsData(
    val invoices: List<Bill>
)
