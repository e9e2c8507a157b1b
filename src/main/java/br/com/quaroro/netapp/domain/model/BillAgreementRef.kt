/*
 * Wraps a protocol number string; equality is by reference.
 */
package br.com.quaroro.netapp.domain.model

class BillAgreementRef(
    val protocolNumber: String
)
