/*
 * Writes a ClientDetailsInput as a nested address object followed by six string fields, and
 * refuses to parse one. It is the adapter that nests AddressInputAdapter, and it wraps that
 * adapter in obj() so the address gets its own braces.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.ClientDetailsInput

public object ContactInputAdapter : Adapter<ClientDetailsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientDetailsInput {
        // Throws IllegalStateException on every call.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientDetailsInput) {
        writer.name("address")
        // No nullable() wrapper is applied here, so the address is written through the object
        // adapter directly rather than as a possibly null value.
        AddressInputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("mobileNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, value.reference)
        writer.name("talkTo")
        StringAdapter.toJson(writer, customScalarAdapters, value.talkTo)
    }
}
