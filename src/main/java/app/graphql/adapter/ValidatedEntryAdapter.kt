/*
 * Converts SelectedForYouQuery.ConfigurationParameter, a key and value pair with a validation
 * flag, between JSON and Kotlin. fromJson looks up each key's position in fieldNames with
 * selectName and stores the value in the matching local. toJson writes the three keys back in the
 * same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.SelectedForYouQuery

/**
 * One configuration entry: isValidated uses NullableBooleanAdapter, and key and value use NullableStringAdapter.
 */
object ValidatedEntryAdapter : Adapter<SelectedForYouQuery.ConfigurationParameter> {
    /**
     * Order in the JSON does not matter, and absent keys stay null. For example, {"key": "a",
     * "isValidated": true} gives key "a", isValidated true and value null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedForYouQuery.ConfigurationParameter {
        var isValidated: Boolean? = null
        var key: String? = null
        var value: String? = null

        loop@while (true) {
            // isValidated maps to 0, key to 1 and value to 2. Any other result ends the loop.
            when(reader.selectName(fieldNames)) {
                0 -> isValidated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SelectedForYouQuery.ConfigurationParameter(
            isValidated = isValidated,
            key = key,
            value = value
        )
    }

    /**
     * Here value is the whole ConfigurationParameter, so value.value is its string field, written
     * under the "value" key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedForYouQuery.ConfigurationParameter) {
        writer.name("isValidated")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValidated)
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val fieldNames = listOf(
        "isValidated",
        "key",
        "value"
    )
}
