/*
 * Converts a ProductPromotionQuery.Category between a JSON object and its Kotlin form.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

/**
 * Pairs a category name with a level. level uses NullableIntAdapter and category uses NullableStringAdapter, on both sides.
 */
object CategoryLevelAdapter : Adapter<ProductPromotionQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Category {
        var category: String? = null
        var level: Int? = null

        // selectName maps "category" to 0 and "level" to 1 by their place in fieldNames. Any other
        // result stops the loop, so a missing key leaves its value null.
        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                0 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductPromotionQuery.Category(
            category = category,
            level = level
        )
    }

    /**
     * Both keys are written in fieldNames order, and a null value is emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Category) {
        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("level")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    /**
     * Positions here are the branch numbers in fromJson.
     */
    val fieldNames = listOf(
        "category",
        "level"
    )
}
