/*
 * Reads and writes the PointExtractClub level of PointExtractQuery, whose only name is
 * listarExtratoDetalhado. Its value is built by EventsDataAdapter under obj().nullable(), and
 * ExtractClubFieldAdapter calls this adapter the same way.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.PointExtractQuery.PointExtractClub
import app.resources.PointExtractQuery.PointExtractEventList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExtractDetailedFieldAdapter : Adapter<PointExtractClub> {
    val EXTRACT_DETAILED_NAMES = listOf("listarExtratoDetalhado")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointExtractClub {
        var listarExtratoDetalhado: PointExtractEventList? = null
        while (true) {
            when (reader.selectName(EXTRACT_DETAILED_NAMES)) {
                // obj() around EventsDataAdapter opens and closes the nested JSON object, so
                // EventsDataAdapter only sees the names inside it. nullable() returns null for a
                // JSON null without calling it.
                0 -> listarExtratoDetalhado = EventsDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return PointExtractClub(
            listarExtratoDetalhado = listarExtratoDetalhado
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointExtractClub) {
        // When the field is null, it is written as an explicit JSON null rather than omitted.
        writer.name("listarExtratoDetalhado")
        EventsDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.listarExtratoDetalhado)
    }
}
