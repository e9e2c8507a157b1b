/*
 * Carries one required protocolNumber string, and with no default it must be passed at
 * construction.
 */
package br.com.quaroro.netapp.data.model

class BillAgreementRefData(
    val protocolNumber: String
)
