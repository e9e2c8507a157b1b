/*
 * Writes a DeliveryRescueMutation value as JSON fields, a nested client-details object followed by
 * five strings. The adapter only serializes; fromJson always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable

import app.input.adapters.ContactInputAdapter
import app.resources.DeliveryRescueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PaymentRequestAdapter : Adapter<DeliveryRescueMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryRescueMutation {
        // Reading this type from a response is refused, so any call fails at once instead of
        // returning a partially filled object.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryRescueMutation) {
        writer.name("clientDetails")
        // obj() without nullable() writes the nested object through ContactInputAdapter inside its
        // own braces, so clientDetails is never written as null.
        ContactInputAdapter.obj().toJson(writer, customScalarAdapters, value.clientDetails)
        writer.name("promotionItemId")
        // StringAdapter, unlike NullableStringAdapter, takes only non-null strings, so each of
        // these five values must be set.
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
