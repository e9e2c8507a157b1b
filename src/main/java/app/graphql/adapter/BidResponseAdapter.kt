/*
 * Maps the top-level data of BidMutation, a single named field whose object is read and written
 * through LeilaoLanceAdapter.
 */
package app.graphql.adapter

import app.resources.BidMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BidResponseAdapter : Adapter<BidMutation.Data> {

    val RESPONSE_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidMutation.Data {
        var club: BidMutation.Club? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The field's object is delegated to LeilaoLanceAdapter, with obj() adding the
                // braces and nullable() allowing a JSON null. A null there leaves club null, which
                // is also the result when the field is absent.
                0 -> club = LeilaoLanceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return BidMutation.Data(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BidMutation.Data) {
        writer.name("ClaroClube")
        LeilaoLanceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
