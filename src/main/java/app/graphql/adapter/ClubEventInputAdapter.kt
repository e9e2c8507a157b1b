/*
 * Writes the event and id values of a SaveAnalyticsDataMutation as JSON names for sending, and
 * refuses to read them.
 */
package app.graphql.adapter

import app.resources.SaveAnalyticsDataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClubEventInputAdapter : Adapter<SaveAnalyticsDataMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAnalyticsDataMutation {
        // This adapter only serializes, so any attempt to read a value throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveAnalyticsDataMutation) {
        // The caller must already have opened the JSON object. Both values go through the non-null
        // StringAdapter.
        writer.name("event")
        StringAdapter.toJson(writer, customScalarAdapters, value.event)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
