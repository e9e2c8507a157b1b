/*
 * Reads and writes the data root of PointExtractQuery. The one name in EXTRACT_CLUB_NAMES is
 * passed to ExtractDetailedFieldAdapter, which hands listarExtratoDetalhado on to
 * EventsDataAdapter, forming a three-level chain down from PointExtractData.
 */
package app.graphql.adapter
import app.resources.PointExtractQuery

import app.resources.PointExtractQuery.PointExtractClub
import app.resources.PointExtractQuery.PointExtractData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExtractClubFieldAdapter : Adapter<PointExtractData> {
    val EXTRACT_CLUB_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointExtractData {
        var club: PointExtractQuery.PointExtractClub? = null
        while (true) {
            when (reader.selectName(EXTRACT_CLUB_NAMES)) {
                // A null value and a missing key both leave club null, and PointExtractData is
                // still returned, so callers must check club before going deeper.
                0 -> club = ExtractDetailedFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return PointExtractData(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointExtractData) {
        writer.name("ClaroClube")
        ExtractDetailedFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
