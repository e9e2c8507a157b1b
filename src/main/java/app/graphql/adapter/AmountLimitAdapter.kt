/*
 * Converts a ProductPromotionQuery.Redemption between its JSON object form and the Kotlin class,
 * following the Apollo Kotlin Adapter contract. fromJson reads whichever of the five known keys
 * are present, in any order, into local nullable holders, then builds the Redemption once
 * selectName returns a result outside the listed indices. toJson writes all five keys back in a
 * fixed order. Neither method opens or closes the JSON object, so the caller must already be
 * positioned inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object AmountLimitAdapter: Adapter<ProductPromotionQuery.Redemption> {
    /**
     * Each position here is the number selectName returns for that key, and the when branches
     * below depend on this exact order. Inserting or reordering a name without renumbering the
     * branches would put values into the wrong variables.
     */
    private val FIELD_NAMES = listOf("isLimitExceeded", "minimumAmount", "maximumAmount", "startDatetime", "endDatetime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Redemption {
        var isLimitExceeded: Boolean? = null
        var minimumAmount: Int? = null
        var maximumAmount: Int? = null
        var startDatetime: String? = null
        var endDatetime: String? = null

        // The loop runs once per recognised key. A key seen twice overwrites the earlier value,
        // and a key never seen leaves its variable null, so an empty object yields a Redemption
        // with all five values null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isLimitExceeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> minimumAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> maximumAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductPromotionQuery.Redemption(
            isLimitExceeded = isLimitExceeded,
            minimumAmount = minimumAmount,
            maximumAmount = maximumAmount,
            startDatetime = startDatetime,
            endDatetime = endDatetime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Redemption) {
        writer.name("isLimitExceeded")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLimitExceeded)

        writer.name("minimumAmount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumAmount)

        writer.name("maximumAmount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumAmount)

        writer.name("startDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDatetime)

        writer.name("endDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDatetime)
    }
}
