/*
 * Builds a GraphQL query that fetches the auction state for one promotion item, identified by an
 * integer id and a token, and declares nested nullable types that mirror its selection set.
 * Apollo's Query contract connects the parts. document() returns the companion's text,
 * serializeVariables hands this instance to AuctionWinnerInputAdapter, and adapter() wraps
 * AuctionWinnerDataAdapter with obj() to read the reply into Data. The parsed result nests Data,
 * Club and Auction, and Auction holds two bidder records that select the same five fields.
 */
package app.resources
import app.graphql.adapter.AuctionWinnerDataAdapter
import app.graphql.adapter.AuctionWinnerInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * id and token are non-null to match the Int! and String! variables, so a query can't be built
 * without both.
 */
data class AuctionWinnerQuery(val id: Int, val token: String) : Query<AuctionWinnerQuery.Data> {

    /**
     * Keeping the text in the companion lets it be read without an instance, and document() simply
     * returns it.
     */
    companion object QueryDocument {
        /**
         * Each piece ends in a space so adjacent names stay separate tokens; dropping one would
         * fuse, say, customerPoints and customerBid. The \$ keeps Kotlin from interpolating the
         * GraphQL variables.
         */
        fun getQuery(): String =
            "query AuctionWinnerQuery(\$id: Int!, \$token: String!) { " +
                    "ClaroClube { " +
                    "auction(promotionItemId: \$id, promotionToken: \$token) { " +
                    "customerAvaiblePointsToBid " +
                    "customerPoints " +
                    "customerBid { " +
                    "cpf " +
                    "customerName " +
                    "redemptionEndDatetime " +
                    "highestBidPoints " +
                    "isReserved " +
                    "} " +
                    "customerWithHighestBid { " +
                    "cpf " +
                    "highestBidPoints " +
                    "redemptionEndDatetime " +
                    "customerName " +
                    "isReserved " +
                    "} " +
                    "isCustomertWithHighestBid " +
                    "} " +
                    "} " +
                    "}"
    }

    /**
     * Returns a fixed string that isn't derived from getQuery() at runtime, so editing the query
     * text leaves this value unchanged.
     */
    override fun id(): String =
        "5c98354476b4e72bca22a35f45adcc5e5a6a948e1ed8b55ca6847f654531aea1"

    override fun document(): String = getQuery()

    override fun name(): String = "AuctionWinnerQuery"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object, so the adapter has both id and token to write.
        AuctionWinnerInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() adapts the data adapter so it reads the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = AuctionWinnerDataAdapter.obj()

    /**
     * The root field is named "data" and typed Query, which matches the query keyword in the
     * document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    /**
     * Every property is nullable, so callers must handle null for each value, including the two
     * nested bidder records.
     */
    data class Auction(
        val customerAvaiblePointsToBid: Int?,
        val customerPoints: Int?,
        val customerBid: CustomerBid?,
        val customerWithHighestBid: CustomerWithHighestBid?,
        val isCustomertWithHighestBid: Boolean?,
    )

    data class Club(
        val auction: Auction?,
    )

    /**
     * Declares the same fields as CustomerBid but in a different order, so destructuring by
     * position yields different values for the two types.
     */
    data class CustomerWithHighestBid(
        val cpf: String?,
        val highestBidPoints: Int?,
        val redemptionEndDatetime: String?,
        val customerName: String?,
        val isReserved: Boolean?,
    )

    data class CustomerBid(
        val cpf: String?,
        val customerName: String?,
        val redemptionEndDatetime: String?,
        val highestBidPoints: Int?,
        val isReserved: Boolean?,
    )

    /**
     * The auction is reached at club?.auction, and either level may be null.
     */
    data class Data(
        val club: Club?,
    ) : Query.Data
}
