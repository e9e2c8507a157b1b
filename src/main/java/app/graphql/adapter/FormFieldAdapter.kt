/*
 * Reads and writes one RsvpQuery.RsvpField, the element type that EventAdapter uses for its
 * "fields" list. Seven keys map by index to an optional Int id, one optional Boolean and five
 * optional strings. The JSON key "isRequired" is stored in the property required and written back
 * under the same key, so both sides agree.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.RsvpQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Indices 0 to 6 of RESPONSE_NAMES match the when cases in fromJson; a new name needs both a case
 * and a constructor argument.
 */
object FormFieldAdapter : Adapter<RsvpQuery.RsvpField> {

    // Entry field names
    val RESPONSE_NAMES = listOf("id", "name", "regex", "type", "isRequired", "placeholder", "errorMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RsvpQuery.RsvpField {

        // The adapter accepts an object with any subset of the seven keys, and each absent key
        // leaves its variable null.
        var id: Int? = null
        var name: String? = null
        var regex: String? = null
        var type: String? = null
        var isRequired: Boolean? = null
        var placeholder: String? = null
        var errorMessage: String? = null

        // Example: {"isRequired": true, "type": null} makes selectName return 4 and then 3,
        // setting isRequired to true and type to null; the loop ends on the first result outside 0
        // to 6.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts true, false or null.
                4 -> isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments make the constructor's parameter order irrelevant here; the local
        // isRequired becomes the property required.
        return RsvpQuery.RsvpField(
            id = id,
            name = name,
            regex = regex,
            type = type,
            required = isRequired,
            placeholder = placeholder,
            errorMessage = errorMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RsvpQuery.RsvpField
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        // This is the same key as index 4 of RESPONSE_NAMES, so output read back through fromJson
        // restores required.
        writer.name("isRequired")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        writer.name("errorMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
}
