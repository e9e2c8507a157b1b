/*
 * Writes a ConfirmarRSVPField as an id and a value; reading one throws.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.ConfirmarRSVPField

public object KeyValueInputAdapter : Adapter<ConfirmarRSVPField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmarRSVPField {
        error("Input type used in output position")
    }

    /**
     * Because id goes through IntAdapter, it appears as a JSON number: an id of 7 is written as 7,
     * not "7", while value stays a string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmarRSVPField) {
        writer.name("id")
        // Here id goes through IntAdapter, while value and most fields in these adapters use StringAdapter.
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
