/*
 * Serializes an AddressInput into JSON field by field and refuses to read one back. toJson writes
 * only name and value pairs, so the surrounding braces come from an obj() wrapper, which
 * ContactInputAdapter applies to its address field.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.AddressInput

public object AddressInputAdapter : Adapter<AddressInput> {
    /**
     * Throws IllegalStateException through error on every call, so an AddressInput cannot be read
     * from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
        error("Input type used in output position")
    }

    /**
     * Writes the seven keys in a fixed order, each value through StringAdapter as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInput) {
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("complement")
        StringAdapter.toJson(writer, customScalarAdapters, value.complement)
        writer.name("neighborhood")
        StringAdapter.toJson(writer, customScalarAdapters, value.neighborhood)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("stateAbbreviation")
        StringAdapter.toJson(writer, customScalarAdapters, value.stateAbbreviation)
        writer.name("streetName")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetName)
        writer.name("zipCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
}
