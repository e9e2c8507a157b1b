/*
 * Maps the top-level data of RecordAuctionParticipationMutation, a single named field whose object
 * is handed on to AuctionParticipationAdapter. Reading and writing both follow that same path, one
 * level down.
 */
package app.graphql.adapter

import app.resources.RecordAuctionParticipationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuctionParticipationDataAdapter : Adapter<RecordAuctionParticipationMutation.Data> {

    val RESPONSE_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordAuctionParticipationMutation.Data {
        var club: RecordAuctionParticipationMutation.Club? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the inner JSON object around AuctionParticipationAdapter.
                // nullable() lets the field be JSON null, in which case club stays null, as it
                // also does when the field is absent.
                0 -> club = AuctionParticipationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RecordAuctionParticipationMutation.Data(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordAuctionParticipationMutation.Data) {
        writer.name("ClaroClube")
        AuctionParticipationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
