/*
 * Serializable open holder of invoice delivery details, with a nested Error subtype and constant
 * strings for the delivery types.
 */
package br.com.quaroro.netapp.domain.model

import br.com.quaroro.netapp.data.model.Addresses
import java.io.Serializable

open class DigitalInvoice(
    val postType: String? = null,
    val email: String? = null,
    val contact: String? = null,
    val addresses: Addresses? = null,
    val canIncentive: Boolean = false
) : Serializable {
    /**
     * Carries a failure inside the DigitalInvoice type itself, with empty strings, no addresses
     * and canIncentive false.
     */
    data class Error(val exception: Throwable) : DigitalInvoice("", "", "", null, false)

    companion object {
        const val POST_OFFICE = "CORREIO"
        const val EMAIL = "EMAIL"
        const val WHATSAPP = "WHATSAPP"
    }
}
