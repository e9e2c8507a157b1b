package app.graphql.adapter

import app.resources.CategoryPromotionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Promotions of one category with the customer names.
 */
object CustomerPromotionsAdapter : Adapter<CategoryPromotionQuery.CategoryPromotions> {
    val RESPONSE_NAMES = listOf("promotions", "customerName", "customerFirstName", "categoryDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPromotionQuery.CategoryPromotions {
        var promotions: List<CategoryPromotionQuery.Promotion?>? = null
        var customerName: String? = null
        var customerFirstName: String? = null
        var categoryDescription: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> promotions = CategoryPromotionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> customerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> customerFirstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> categoryDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CategoryPromotionQuery.CategoryPromotions(
            promotions = promotions,
            customerName = customerName,
            customerFirstName = customerFirstName,
            categoryDescription = categoryDescription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPromotionQuery.CategoryPromotions) {
        writer.name("promotions")
        CategoryPromotionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promotions)
        writer.name("customerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerName)
        writer.name("customerFirstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerFirstName)
        writer.name("categoryDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryDescription)
    }
}
