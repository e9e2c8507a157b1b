/*
 * Handles the top level of SelectedForYouQuery's data, a single key whose nested object
 * FeaturedItemsAdapter reads and writes. obj() opens and closes that nested object, and nullable()
 * lets a JSON null pass through as a null property.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.SelectedForYouQuery

object ClaroClubeFeaturedAdapter : Adapter<SelectedForYouQuery.SelectedForYouData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedForYouQuery.SelectedForYouData {
        var claroClube: SelectedForYouQuery.ClaroClubeData? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // Index 0 is the only match, so a response lacking this key yields
                // SelectedForYouData with a null property.
                0 -> claroClube = FeaturedItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SelectedForYouQuery.SelectedForYouData(
            claroClube = claroClube
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedForYouQuery.SelectedForYouData) {
        // The key string must equal the single fieldNames entry, or fromJson will not pick it back
        // up.
        writer.name("ClaroClube")
        FeaturedItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.claroClube)
    }

    val fieldNames = listOf(
        "ClaroClube"
    )

}
