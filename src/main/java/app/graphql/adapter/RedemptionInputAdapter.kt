/*
 * Writes the fields of a ResendRedeemEmailMutation as JSON and refuses to read them back, since
 * fromJson always throws.
 */
package app.graphql.adapter

import app.resources.ResendRedeemEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedemptionInputAdapter : Adapter<ResendRedeemEmailMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendRedeemEmailMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendRedeemEmailMutation) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("redemptionId")
        // redemptionId goes through IntAdapter, so it is written as a JSON number, unlike the two
        // string fields around it. A value of 42 appears as 42, not "42".
        IntAdapter.toJson(writer, customScalarAdapters, value.redemptionId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
