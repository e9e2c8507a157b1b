/*
 * Identifies a consumption point by pointId, description, model description and MAC, all nullable.
 * Equality and hashing use all four.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable
import java.util.Objects

data class ModemDataConsumption(
    val pointId: String?,
    val description: String?,
    val modelDescription: String?,
    val mac: String?
) : Serializable {

    /**
     * Null fields match null, so two instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ModemDataConsumption &&
                this.pointId == other.pointId &&
                this.description == other.description &&
                this.modelDescription == other.modelDescription &&
                this.mac == other.mac)

    }

    // Hash derived from the same fields compared in equals
    override fun hashCode(): Int = Objects.hash(pointId, description, modelDescription, mac)

    companion object {
        // Uses empty strings rather than nulls, so it is not equal to an all-null instance.
        fun createEmpty() = ModemDataConsumption(
            "",
            "",
            "",
            ""
        )
    }
}
