/*
 * Reads and writes the data root of SaveAnalyticsDataMutation, which holds the single name listed
 * in CLUB_NAMES. That name's value is passed to AnalyticsDataAdapter wrapped in obj().nullable()
 * to build SaveAnalyticsDataData.
 */
package app.graphql.adapter
import app.resources.SaveAnalyticsDataMutation

import app.resources.SaveAnalyticsDataMutation.SaveAnalyticsDataClub
import app.resources.SaveAnalyticsDataMutation.SaveAnalyticsDataData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClubFieldAdapter : Adapter<SaveAnalyticsDataData> {
    val CLUB_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAnalyticsDataData {
        var club: SaveAnalyticsDataMutation.SaveAnalyticsDataClub? = null
        while (true) {
            // selectName matches against CLUB_NAMES, so the JSON key must equal that string
            // exactly. Any other result, including the end of the object, breaks out of the loop
            // and leaves club null.
            when (reader.selectName(CLUB_NAMES)) {
                0 -> club = AnalyticsDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return SaveAnalyticsDataData(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveAnalyticsDataData) {
        writer.name("ClaroClube")
        AnalyticsDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
