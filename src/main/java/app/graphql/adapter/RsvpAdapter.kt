/*
 * Maps RsvpQuery.RsvpClub, whose rsvp key holds a list of entries, each handled by EventAdapter.
 * RsvpDataAdapter reaches this adapter under ClaroClube. The list is stored in the rsvpList field
 * even though its JSON name is rsvp.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RsvpQuery

object RsvpAdapter : Adapter<RsvpQuery.RsvpClub> {
    val RESPONSE_KEYS = listOf(
        "rsvp"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RsvpQuery.RsvpClub {

        var rsvpList: List<RsvpQuery.RsvpEntry?>? = null

        // Stops at the first selectName result other than 0; with no rsvp key, the club carries a
        // null list, not an empty one.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Same wrapper chain around EventAdapter as in toJson. List elements may be null, as
                // the declared type allows.
                0 -> rsvpList = EventAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RsvpQuery.RsvpClub(rsvpList)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RsvpQuery.RsvpClub) {
        writer.name("rsvp")
        EventAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rsvpList)
    }
}
