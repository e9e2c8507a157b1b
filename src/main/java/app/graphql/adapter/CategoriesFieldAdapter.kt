/*
 * Converts the object that carries the categories array of RedeemCategoriesQuery into Categorias
 * and back. CategoriesRootFieldAdapter reaches it through obj().nullable(), and the obj() wrapper
 * opens and closes the JSON object, so this adapter only reads and writes the names inside it.
 * Each array element is handed on to CategoryItemAdapter.
 */
package app.graphql.adapter
import app.resources.RedeemCategoriesQuery

import app.resources.RedeemCategoriesQuery.Categorias
import app.resources.RedeemCategoriesQuery.Category
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoriesFieldAdapter : Adapter<Categorias> {
    val CATEGORIES_RESPONSE_NAMES = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Categorias {
        var categories: List<RedeemCategoriesQuery.Category?>? = null
        while (true) {
            when (reader.selectName(CATEGORIES_RESPONSE_NAMES)) {
                // The outer nullable() accepts null for the whole array, list() walks the
                // elements, and the inner nullable() allows single null entries, so [{...}, null]
                // yields a two-item list whose second item is null.
                0 -> categories = CategoryItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Categorias(
            categories = categories
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Categorias) {
        writer.name("categories")
        CategoryItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
}
