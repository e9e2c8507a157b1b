package app.graphql.adapter

import app.resources.PointExtractQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * List of point events of the extract.
 */
object EventsDataAdapter : Adapter<PointExtractQuery.PointExtractEventList> {
    val RESPONSE_NAMES = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointExtractQuery.PointExtractEventList {
        var events: List<PointExtractQuery.PointExtractEvent>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> events = PointExtractEventAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PointExtractQuery.PointExtractEventList(
            events = events
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointExtractQuery.PointExtractEventList) {
        writer.name("events")
        PointExtractEventAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.events)
    }
}
