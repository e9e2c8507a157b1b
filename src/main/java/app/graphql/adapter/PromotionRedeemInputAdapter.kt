/*
 * Serializes the five variables of RedeemMutation as name/value pairs, leaving the enclosing
 * braces to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RedeemMutation

/**
 * Write-only: fromJson always throws. toJson writes all five fields in a fixed order, each through the same
 * adapter member.
 */
object PromotionRedeemInputAdapter : Adapter<RedeemMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * StringAdapter has no null handling, so each of the five values must be a non-null string.
     * Because it goes through StringAdapter, amount is written as a JSON string, not a number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation) {
        writer.name("promotionItemId")
        StringAdapter.toJson(writer, customScalarAdapters, value.promotionItemId)
        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("customerAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerAccountId)
        writer.name("credentialToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.credentialToken)
    }
}
