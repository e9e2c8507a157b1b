/*
 * Wraps a protocol number; createEmpty gives an instance whose number is an empty string.
 */
package br.com.quaroro.netapp.domain.model

class Protocol(val number: String) {
    companion object {
        fun createEmpty(): Protocol {
            return Protocol(number = "")
        }
    }
}
