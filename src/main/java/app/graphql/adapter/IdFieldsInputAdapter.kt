/*
 * Serializes the variables of ConfirmRSVPMutation as name/value pairs. It writes a required
 * integer id, then fields, a list whose elements may be null and whose objects are each written by
 * KeyValueInputAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.input.adapters.KeyValueInputAdapter
import app.resources.ConfirmRSVPMutation

/**
 * Write-only: fromJson always throws, so this adapter can only be used for writing ConfirmRSVPMutation.
 */
object IdFieldsInputAdapter : Adapter<ConfirmRSVPMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmRSVPMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * IntAdapter and the bare list() take no null, so id and the fields list itself must be
     * present. Only list elements may be null, and each null is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmRSVPMutation) {
        // The "id" key carries the property id.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fields")
        KeyValueInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.fields)
    }
}
