package app.graphql.adapter

import app.resources.RedeemMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Club level of the redeem mutation result, holding the Resgatar object.
 */
object RedeemDataAdapter : Adapter<RedeemMutation.ClaroClube> {
    val RESPONSE_NAMES = listOf("Resgatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation.ClaroClube {
        var Resgatar: RedeemMutation.Resgatar? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> Resgatar = RedemptionDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RedeemMutation.ClaroClube(
            Resgatar = Resgatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation.ClaroClube) {
        writer.name("Resgatar")
        RedemptionDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.Resgatar)
    }
}
