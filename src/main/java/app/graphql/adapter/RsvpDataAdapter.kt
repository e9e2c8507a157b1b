/*
 * Maps the top of the RSVP response, RsvpQuery.RsvpData, passing the object under ClaroClube to
 * RsvpAdapter through obj() and nullable() in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RsvpQuery

object RsvpDataAdapter : Adapter<RsvpQuery.RsvpData> {

    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RsvpQuery.RsvpData {
        var club: RsvpQuery.RsvpClub? = null

        // Only index 0 is handled. A missing or null ClaroClube gives RsvpData with a null club,
        // and toJson writes that back as a JSON null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> club = RsvpAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RsvpQuery.RsvpData(club)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RsvpQuery.RsvpData) {
        writer.name("ClaroClube")
        RsvpAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
