/*
 * Converts the top-level data of AuctionWinnerQuery to and from JSON by reading or writing its
 * single "ClaroClube" field and handing the nested object to AuctionAdapter. fromJson only reads
 * names and never opens or closes the outer object, so the caller must already have begun it; the
 * obj() wrapper around AuctionAdapter opens and closes the nested one.
 */
package app.graphql.adapter

import app.resources.AuctionWinnerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuctionWinnerDataAdapter : Adapter<AuctionWinnerQuery.Data> {

    // Response field names
    val RESPONSE_NAMES = listOf("ClaroClube")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuctionWinnerQuery.Data {

        // Stays null when the key is absent or holds JSON null.
        var club: AuctionWinnerQuery.Club? = null


        // Only index 0 is handled, so the loop ends on the first other result from selectName,
        // such as when no names are left; a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> club = AuctionAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AuctionWinnerQuery.Data(
            club = club
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuctionWinnerQuery.Data
    ) {

        // The key is written even when club is null, giving an explicit JSON null.
        writer.name("ClaroClube")
        AuctionAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.club
        )
    }

}
