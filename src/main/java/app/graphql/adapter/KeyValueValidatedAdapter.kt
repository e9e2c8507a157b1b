/*
 * Converts one ProductPromotionQuery.ConfigurationParameter between JSON and Kotlin: nullable
 * string key and value plus a nullable boolean isValidated.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object KeyValueValidatedAdapter : Adapter<ProductPromotionQuery.ConfigurationParameter> {
    /**
     * Missing keys leave their variable null, so {"key":"k"} reads as key "k" with value and
     * isValidated null. A JSON null for isValidated also gives null rather than false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.ConfigurationParameter {
        var key: String? = null
        var value: String? = null
        var isValidated: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isValidated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return ProductPromotionQuery.ConfigurationParameter(
            key = key,
            value = value,
            isValidated = isValidated
        )
    }

    /**
     * All three keys are written every time, with null properties emitted as JSON null, in the
     * order of responseNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.ConfigurationParameter) {
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("isValidated")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValidated)
    }

    /**
     * Position 0 is key, 1 is value and 2 is isValidated, matching the branch numbers in fromJson.
     */
    val responseNames = listOf(
        "key",
        "value",
        "isValidated"
    )
}
