/*
 * Pairs an invoice ID with a Pix number; the factory wraps one in a single-element list, with both
 * strings defaulting to empty.
 */
package br.com.quaroro.netapp.domain.model

class Pix(val invoiceId: String, val number: String) {
    companion object {
        fun createPixEmpty(invoiceId: String = "", number: String = ""): List<Pix> {
            return listOf(Pix(invoiceId, number))
        }
    }
}
