/*
 * Converts the nested object under SelectedForYouQuery's top-level key. It holds one list,
 * itensEmDestaque, whose elements are read and written by BannerAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.SelectedForYouQuery

object FeaturedItemsAdapter : Adapter<SelectedForYouQuery.ClaroClubeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedForYouQuery.ClaroClubeData {
        // From the inside out: obj() makes BannerAdapter read one JSON object, nullable() allows a
        // null element, list() reads a JSON array of those, and the outer nullable() allows the
        // whole array to be null. So [{...}, null] gives a two-element list whose second item is
        // null.
        var itensEmDestaque: List<SelectedForYouQuery.FeaturedItem?>? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // This wrapper chain around BannerAdapter is repeated in toJson. Keep both the same
                // shape, or reading and writing will treat itensEmDestaque differently.
                0 -> itensEmDestaque = BannerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing key, or a selectName result other than 0, leaves the list null.
        return SelectedForYouQuery.ClaroClubeData(
            itensEmDestaque = itensEmDestaque
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedForYouQuery.ClaroClubeData) {
        // A null list is written as JSON null, and null elements as null array entries, through
        // the same layers.
        writer.name("itensEmDestaque")
        BannerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.itensEmDestaque)
    }

    val fieldNames = listOf(
        "itensEmDestaque"
    )
}
