/*
 * Reads and writes the data root of FaqQuery. The single name in FAQ_CLUB_NAMES is passed to
 * FaqFieldAdapter, which starts the chain FaqFieldAdapter, FaqQuestionsAdapter, FaqEntryAdapter
 * that ends at each question.
 */
package app.graphql.adapter

import app.resources.FaqQuery
import app.resources.FaqQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FaqClubFieldAdapter : Adapter<Data> {
    val FAQ_CLUB_NAMES = listOf("ClaroClube")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var club: FaqQuery.Club? = null

        while (true) {
            when (reader.selectName(FAQ_CLUB_NAMES)) {
                // A missing key or a JSON null leaves club null, and Data is still returned rather
                // than an error.
                0 -> club = FaqFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Data(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("ClaroClube")
        FaqFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
