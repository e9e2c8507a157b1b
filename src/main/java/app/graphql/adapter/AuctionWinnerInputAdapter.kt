/*
 * Writes the id and token of an AuctionWinnerQuery as two JSON fields and refuses to read, so this
 * adapter only serves outgoing values.
 */
package app.graphql.adapter

import app.resources.AuctionWinnerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuctionWinnerInputAdapter : Adapter<AuctionWinnerQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuctionWinnerQuery {
        // Every call to fromJson ends in IllegalStateException, so this adapter must never be used
        // to decode a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuctionWinnerQuery
    ) {
        // No object is opened here, so the caller must wrap these two fields in an object;
        // IntAdapter and StringAdapter take non-null values, so id is always written as a number
        // and token as a string.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)

    }

}
