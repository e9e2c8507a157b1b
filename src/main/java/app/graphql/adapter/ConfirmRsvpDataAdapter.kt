/*
 * Lets the mutation's data object be read from and written to JSON in one pass, with the nested
 * confirmation object handled below it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ConfirmRSVPMutation

/**
 * Top level of ConfirmRSVPMutation data, delegating to ConfirmRsvpAdapter with the same wrapping
 * in fromJson and toJson.
 */
object ConfirmRsvpDataAdapter : Adapter<ConfirmRSVPMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmRSVPMutation.Data {
        var claroClube: ConfirmRSVPMutation.ConfirmRsvpRoot? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // obj() lets ConfirmRsvpAdapter read the nested object's keys. nullable() turns a
                // JSON null into a null property instead of handing it to the object reader.
                0 -> claroClube = ConfirmRsvpAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The constructor parameter takes a ConfirmRsvpRoot, which stays null when the key is
        // absent.
        return ConfirmRSVPMutation.Data(
            claroClube = claroClube
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmRSVPMutation.Data) {
        // This key must match fieldNames for fromJson to read the value back.
        writer.name("ClaroClube")
        ConfirmRsvpAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.claroClube)
    }

    val fieldNames = listOf(
        "ClaroClube"
    )
}
