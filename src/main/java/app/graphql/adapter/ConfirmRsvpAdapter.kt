/*
 * Reads and writes ConfirmRSVPMutation.ConfirmRsvpRoot, whose single string travels under a key
 * spelled differently from its property name. ConfirmRsvpDataAdapter reaches this object one level
 * down.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ConfirmRSVPMutation

object ConfirmRsvpAdapter : Adapter<ConfirmRSVPMutation.ConfirmRsvpRoot> {
    /**
     * The property stays null if the key is missing or its value is JSON null. A selectName result
     * other than 0 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmRSVPMutation.ConfirmRsvpRoot {
        var confirmRSVP: String? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                0 -> confirmRSVP = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConfirmRSVPMutation.ConfirmRsvpRoot(
            confirmRSVP = confirmRSVP
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmRSVPMutation.ConfirmRsvpRoot) {
        // The written key is "ConfirmarRSVP", not the property name. It must equal the entry in
        // fieldNames for fromJson to match it.
        writer.name("ConfirmarRSVP")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmRSVP)
    }

    /**
     * fromJson matches keys against this list exactly, so the spelling here decides what it
     * recognizes.
     */
    val fieldNames = listOf(
        "ConfirmarRSVP"
    )
}
