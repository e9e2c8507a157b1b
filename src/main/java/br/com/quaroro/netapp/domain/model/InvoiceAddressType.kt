/*
 * Lists three kinds of invoice address: new, single or generic.
 */
package br.com.quaroro.netapp.domain.model

enum class InvoiceAddressType {
    NEW_ADDRESS,
    SINGLE_ADDRESS,
    GENERIC_ADDRESS
}
