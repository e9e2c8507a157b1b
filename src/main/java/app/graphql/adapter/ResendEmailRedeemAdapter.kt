/*
 * Reads and writes ResendRedeemEmailMutation.ResendRedeemEmailClub, the object that
 * ResendRedeemEmailDataAdapter finds under "ClaroClube". Its single key "ReenviarEmailResgate"
 * holds a nested result decoded by ResultDataAdapter. A missing key or a JSON null leaves that
 * result null.
 */
package app.graphql.adapter

import app.resources.ResendRedeemEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResendEmailRedeemAdapter : Adapter<ResendRedeemEmailMutation.ResendRedeemEmailClub> {
    // Response field names
    val RESPONSE_NAMES = listOf("ReenviarEmailResgate")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ResendRedeemEmailMutation.ResendRedeemEmailClub {

        var reenviarEmailResgate: ResendRedeemEmailMutation.ResendRedeemEmailResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps ResultDataAdapter with the calls that open and close the object, and
                // nullable() lets the value be JSON null.
                0 -> reenviarEmailResgate =
                    ResultDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ResendRedeemEmailMutation.ResendRedeemEmailClub(
            reenviarEmailResgate = reenviarEmailResgate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResendRedeemEmailMutation.ResendRedeemEmailClub
    ) {
        // The key is written even when the result is null, so the output always contains it.
        writer.name("ReenviarEmailResgate")
        ResultDataAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.reenviarEmailResgate
        )
    }
}
