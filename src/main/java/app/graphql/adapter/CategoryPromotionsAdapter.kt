/*
 * Reads and writes the CategoryPromotionsRoot level of CategoryPromotionQuery, whose only name is
 * promocoesDaCategoria. The value is built by CustomerPromotionsAdapter wrapped in
 * obj().nullable(), and PromotionsClubFieldAdapter reaches this adapter the same way.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.CategoryPromotionQuery.CategoryPromotions
import app.resources.CategoryPromotionQuery.CategoryPromotionsRoot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryPromotionsAdapter : Adapter<CategoryPromotionsRoot> {
    val CATEGORY_PROMOTIONS_NAMES = listOf("promocoesDaCategoria")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPromotionsRoot {

        var categoryPromotions: CategoryPromotions? = null

        while (true) {
            when (reader.selectName(CATEGORY_PROMOTIONS_NAMES)) {
                // A JSON null here returns null through nullable() without calling
                // CustomerPromotionsAdapter. An absent key also leaves the field null, so the two
                // cases look the same after reading.
                0 -> categoryPromotions = CustomerPromotionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return CategoryPromotionsRoot(
            categoryPromotions = categoryPromotions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPromotionsRoot) {
        // promocoesDaCategoria is written even when categoryPromotions is null, as an explicit
        // JSON null.
        writer.name("promocoesDaCategoria")
        CustomerPromotionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.categoryPromotions)
    }
}
