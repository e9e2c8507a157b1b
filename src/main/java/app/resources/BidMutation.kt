/*
 * Builds a GraphQL mutation that places a bid of points on a promotion item, sending the token as
 * the promotionToken argument. RedeemPromotionInputAdapter writes the variables from this
 * instance. BidResponseAdapter, wrapped with obj(), reads the reply into Data, whose Club holds a
 * LeilaoLance that returns the token, item id and points along with auctionBidEndDateTime.
 */
package app.resources
import app.graphql.adapter.BidResponseAdapter
import app.graphql.adapter.RedeemPromotionInputAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * All three values are Strings, matching the String! variables in the document, so points travels
 * as text, e.g. "150" rather than 150.
 */
data class BidMutation(val token: String, val promotionItemId: String, val points: String) : Mutation<BidMutation.Data> {

    /**
     * The Kotlin property token feeds the $token variable, which the document passes as
     * promotionToken, so the property name differs from the argument name.
     */
    companion object MutationDocument {
        /**
         * Trailing spaces keep field names apart; inside the argument list, commas and parentheses
         * already separate tokens.
         */
        fun getQuery(): String =
            "mutation BidMutation(\$token: String!, \$promotionItemId: String!, \$points: String!) { " +
                    "ClaroClube { " +
                    "LeilaoLance(" +
                    "promotionItemId: \$promotionItemId, " +
                    "points: \$points, " +
                    "promotionToken: \$token" +
                    ") { " +
                    "token " +
                    "promotionItemId " +
                    "points " +
                    "auctionBidEndDateTime " +
                    "} " +
                    "} " +
                    "}"
    }

    override fun document(): String = getQuery()

    override fun name(): String = "BidMutation"

    /**
     * Returns a fixed string that isn't computed from getQuery(), so it doesn't follow changes to
     * the document.
     */
    override fun id(): String =
        "cfe55811cb912887949bf610c7f6083d07f18f918580dbe2b5614647f1a10ac5"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands the whole mutation instance to the input adapter, which writes the variables JSON.
        RedeemPromotionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = BidResponseAdapter.obj()

    /**
     * The root type is Mutation, which matches the mutation keyword in the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

    /**
     * Every field is a nullable String, so points comes back as text in the same way it was sent.
     */
    data class LeilaoLance(
        val token: String?,
        val promotionItemId: String?,
        val points: String?,
        val auctionBidEndDateTime: String?,
    )

    data class Club(
        val leilaoLance: LeilaoLance?,
    )

    /**
     * The bid result is reached at club?.leilaoLance, and both levels may be null.
     */
    data class Data(
        val club: Club?,
    ) : Mutation.Data
}
