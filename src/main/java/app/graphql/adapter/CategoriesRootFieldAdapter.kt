/*
 * Reads and writes the Club level of RedeemCategoriesQuery, which holds one name, categorias. Its
 * value goes to CategoriesFieldAdapter wrapped by obj().nullable(), making this the top of the
 * categories chain.
 */
package app.graphql.adapter
import app.resources.RedeemCategoriesQuery

import app.resources.RedeemCategoriesQuery.Categorias
import app.resources.RedeemCategoriesQuery.Club
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoriesRootFieldAdapter : Adapter<Club> {
    val CATEGORIES_ROOT_NAMES = listOf("categorias")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Club {
        var categorias: RedeemCategoriesQuery.Categorias? = null

        while (true) {
            // Any index other than 0 ends the loop, so an object without categorias leaves the
            // field null and still returns a Club rather than failing.
            when (reader.selectName(CATEGORIES_ROOT_NAMES)) {
                0 -> categorias = CategoriesFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Club(
            categorias = categorias
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Club) {
        writer.name("categorias")
        CategoriesFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.categorias)
    }
}
