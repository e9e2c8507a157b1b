/*
 * Maps the inner object of RecordAuctionParticipationMutation to and from its Club type, which
 * holds one nullable Boolean. AuctionParticipationDataAdapter reaches it through obj().nullable(),
 * which supplies the braces and handles a JSON null for the whole object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable

import app.resources.RecordAuctionParticipationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuctionParticipationAdapter : Adapter<RecordAuctionParticipationMutation.Club> {

    val RESPONSE_NAMES = listOf("RecordAuctionParticipation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordAuctionParticipationMutation.Club {
        var recordAuctionParticipation: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter takes true, false or null, so a null result can mean
                // either an explicit JSON null or a field that never appeared.
                0 -> recordAuctionParticipation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RecordAuctionParticipationMutation.Club(
            recordAuctionParticipation = recordAuctionParticipation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordAuctionParticipationMutation.Club) {
        writer.name("RecordAuctionParticipation")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.recordAuctionParticipation)
    }
}
