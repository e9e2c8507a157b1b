/*
 * Turns a ContractQuery.ContractNet into a serializable contract summary and renders it as two
 * display lines.
 */
package br.com.quaroro.netapp.data.model

import app.resources.ContractQuery
import app.util2.capitalizeFirst
import java.io.Serializable

data class Contract(
    val contractNumber: String,
    val city: String,
    val allowRedemption: Boolean
) : Serializable {
    /**
     * The city goes through capitalizeFirst on the first line, and the second line reads "Contrato
     * nº" followed by the number.
     */
    val formattedDescription: String
        get() = city.capitalizeFirst() + "\n" + "Contrato nº $contractNumber"


    companion object {
        fun from(query: ContractQuery.ContractNet): Contract {
            return with(query) {
                // Null query fields become empty strings, and allowRedemption is true only for the
                // exact string "true", so null or "TRUE" give false.
                Contract(
                    contractNumber = customerAccountId ?: "",
                    city = city ?: "",
                    allowRedemption = allowsRedemption == "true"
                )
            }
        }
    }

}
