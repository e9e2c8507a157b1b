/*
 * Reads and writes the data root of CategoryPromotionQuery. The single name in
 * PROMOTIONS_CLUB_NAMES is passed to CategoryPromotionsAdapter, which passes promocoesDaCategoria
 * on to CustomerPromotionsAdapter.
 */
package app.graphql.adapter
import app.resources.CategoryPromotionQuery

import app.resources.CategoryPromotionQuery.CategoryPromotionsRoot
import app.resources.CategoryPromotionQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PromotionsClubFieldAdapter : Adapter<Data> {
    val PROMOTIONS_CLUB_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var club: CategoryPromotionQuery.CategoryPromotionsRoot? = null

        while (true) {
            when (reader.selectName(PROMOTIONS_CLUB_NAMES)) {
                // When the key is missing or null, club stays null and Data is still returned, so
                // callers must go through club before reaching any promotions.
                0 -> club = CategoryPromotionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Data(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // club is written as null when it is null; it is never omitted.
        writer.name("ClaroClube")
        CategoryPromotionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
