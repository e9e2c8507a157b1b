/*
 * Maps the result object of ResendRedeemEmailMutation, whose only field is a nullable string,
 * between JSON and ResendRedeemEmailResult.
 */
package app.graphql.adapter

import app.resources.ResendRedeemEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultDataAdapter : Adapter<ResendRedeemEmailMutation.ResendRedeemEmailResult> {

    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendRedeemEmailMutation.ResendRedeemEmailResult {
        // The value stays null if the response has no matching field, so after reading, an absent
        // field looks the same as an explicit JSON null.
        var result: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ResendRedeemEmailMutation.ResendRedeemEmailResult(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendRedeemEmailMutation.ResendRedeemEmailResult) {
        // The field is written even when null, and without braces, so the caller provides the
        // enclosing object.
        writer.name("result")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
}
