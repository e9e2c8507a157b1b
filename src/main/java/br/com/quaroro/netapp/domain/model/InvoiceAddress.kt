/*
 * Stores a serializable billing address as raw strings. It builds a display copy with a formatted
 * postal code and capitalized text fields, and it supplies an all-empty placeholder.
 */
package br.com.quaroro.netapp.domain.model

import app.util2.capitalizeWords
import app.util2.formatZipCode
import java.io.Serializable

class InvoiceAddress(
    val streetId: String,
    val postalCode: String,
    val streetName: String,
    val number: String,
    val additionalValue: String,
    val neighborhood: String,
    val state: String,
    val city: String
) : Serializable {

    /**
     * Returns a new instance and leaves this one unchanged. The streetId, number and state fields
     * pass through as they are, and the postal code goes through formatZipCode.
     */
    fun formatInvoiceAddress(): InvoiceAddress {
        return InvoiceAddress(
            streetId = streetId,
            postalCode = postalCode.formatZipCode(),
            streetName = streetName.capitalizeWords(),
            number = number,
            additionalValue = additionalValue.capitalizeWords(),
            neighborhood = neighborhood.capitalizeWords(),
            state = state,
            city = city.capitalizeWords()
        )
    }

    companion object {
        /**
         * Every field is an empty string, which gives a non-null placeholder address.
         */
        fun createEmptyInvoiceAddress(): InvoiceAddress {
            return InvoiceAddress(
                streetId = "",
                postalCode = "",
                streetName = "",
                number = "",
                additionalValue = "",
                neighborhood = "",
                state = "",
                city = ""
            )
        }
    }
}
