/*
 * Maps the top of the partner list response, PartnerListVTwoQuery.Data. Its one club field sits
 * under the ClaroClube key and is passed to ListPartnersAdapter, which in turn handles
 * listarParceiros.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.PartnerListVTwoQuery

object PartnerListDataAdapter : Adapter<PartnerListVTwoQuery.Data> {

    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PartnerListVTwoQuery.Data {
        var club: PartnerListVTwoQuery.Club? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> club = ListPartnersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PartnerListVTwoQuery.Data(club)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListVTwoQuery.Data) {
        // This literal must stay equal to the key in RESPONSE_KEYS, or a written response would
        // not read back into the club field.
        writer.name("ClaroClube")
        ListPartnersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
