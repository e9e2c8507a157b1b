/*
 * Maps one category element, with categoryId, description and order, between JSON and Category.
 * CategoriesFieldAdapter applies it to each array entry through obj().nullable(), so the
 * surrounding braces and a null element are handled there.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.RedeemCategoriesQuery.Category
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryItemAdapter : Adapter<Category> {
    val CATEGORY_ITEM_NAMES = listOf("categoryId", "description", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {

        var categoryId: Int? = null
        var description: String? = null
        var order: Int? = null

        while (true) {
            // selectName returns the name's index in CATEGORY_ITEM_NAMES, so JSON key order does
            // not matter: {"order":3,"categoryId":7} sets order at index 2 and categoryId at index
            // 0, and leaves description null.
            when (reader.selectName(CATEGORY_ITEM_NAMES)) {
                0 -> categoryId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Category(
            categoryId = categoryId,
            description = description,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        // All three names are written every time and nulls are written as JSON null, so a Category
        // read from {} goes back out with three null keys.
        writer.name("categoryId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.categoryId)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
