/*
 * Maps one entry of key, value and isValidated between JSON and the ConfigurationParameter type of
 * CategoryPromotionQuery, reading each name with its own nullable scalar adapter.
 */
package app.graphql.adapter

import app.resources.CategoryPromotionQuery.ConfigurationParameter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyValuePairAdapter : Adapter<ConfigurationParameter> {
    val KEY_VALUE_NAMES = listOf("key", "value", "isValidated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationParameter {

        var key: String? = null
        var value: String? = null
        // isValidated has three states, true, false and null, and it is also null when the name is
        // absent.
        var isValidated: Boolean? = null

        while (true) {
            // Because selectName gives an index, JSON key order does not matter:
            // {"isValidated":true,"key":"k"} sets isValidated at index 2 and key at index 0, and
            // leaves value null.
            when (reader.selectName(KEY_VALUE_NAMES)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isValidated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return ConfigurationParameter(
            key = key,
            value = value,
            isValidated = isValidated
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigurationParameter) {
        // Each field is written even when null, so the output always has all three names.
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("isValidated")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValidated)
    }
}
