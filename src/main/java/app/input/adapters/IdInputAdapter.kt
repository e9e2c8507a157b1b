/*
 * Writes an IdInput as a single id string, and reading one throws. OptionsInputAdapter uses it
 * inside obj(), nullable() and list() for each element of an options array.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.IdInput

public object IdInputAdapter : Adapter<IdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
