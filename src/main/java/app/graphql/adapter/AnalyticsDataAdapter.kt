/*
 * Maps the result object of SaveAnalyticsDataMutation to and from SaveAnalyticsDataClub, whose
 * only field is a nullable string. Neither method opens or closes the JSON object, so whoever
 * calls this adapter supplies the braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable

import app.resources.SaveAnalyticsDataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnalyticsDataAdapter : Adapter<SaveAnalyticsDataMutation.SaveAnalyticsDataClub> {

    val RESPONSE_NAMES = listOf("SaveAnalyticsData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAnalyticsDataMutation.SaveAnalyticsDataClub {
        var saveAnalyticsData: String? = null

        // selectName gives the index of the next field in RESPONSE_NAMES, and any other result
        // ends the loop. An absent field leaves the value null, and a repeated one keeps its last
        // value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> saveAnalyticsData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SaveAnalyticsDataMutation.SaveAnalyticsDataClub(
            saveAnalyticsData = saveAnalyticsData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveAnalyticsDataMutation.SaveAnalyticsDataClub) {
        writer.name("SaveAnalyticsData")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.saveAnalyticsData)
    }
}
