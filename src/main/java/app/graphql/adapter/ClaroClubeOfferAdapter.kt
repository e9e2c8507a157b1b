/*
 * Handles the top level of RedeemMutation data, whose one key holds a nested object. That object
 * is passed to RedeemDataAdapter through obj() and nullable() in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RedeemMutation

object ClaroClubeOfferAdapter : Adapter<RedeemMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation.Data {
        var claroClube: RedeemMutation.ClaroClube? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // An explicit JSON null or an absent key both leave the property null. Any
                // selectName result other than 0 ends the loop.
                0 -> claroClube = RedeemDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RedeemMutation.Data(
            claroClube = claroClube
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation.Data) {
        // The key is written even when the property is null, so it always appears in the output.
        writer.name("ClaroClube")
        RedeemDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.claroClube)
    }

    val fieldNames = listOf(
        "ClaroClube"
    )
}
