/*
 * Maps PartnerListVTwoQuery.Club, whose single listarParceiros field holds a list of partner
 * categories, each handled by CategoryAdapter. PartnerListDataAdapter reaches this adapter under
 * its ClaroClube key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.PartnerListVTwoQuery

object ListPartnersAdapter : Adapter<PartnerListVTwoQuery.Club> {

    val RESPONSE_KEYS = listOf(
        "listarParceiros"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PartnerListVTwoQuery.Club {
        var listarParceiros: List<PartnerListVTwoQuery.PartnerCategory?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The wrapper chain permits a null list and null entries inside it. toJson uses
                // the same chain, so a list read here is written back with its nulls in the same
                // places.
                0 -> listarParceiros = CategoryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PartnerListVTwoQuery.Club(listarParceiros)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PartnerListVTwoQuery.Club
    ) {
        writer.name("listarParceiros")
        CategoryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.listarParceiros)
    }
}
