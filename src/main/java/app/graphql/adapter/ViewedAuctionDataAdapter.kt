/*
 * Reads and writes the Data value of ViewedAuctionMutation. It takes the one root key and passes
 * its object to ViewedAuctionAdapter through obj(), which passes the inner object on to
 * SuccessAdapter, giving a chain from Data to Clube to VisualizouLeilao.
 */
package app.graphql.adapter
import app.resources.ViewedAuctionMutation

import app.resources.ViewedAuctionMutation.Clube
import app.resources.ViewedAuctionMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ViewedAuctionDataAdapter : Adapter<Data> {
    /**
     * This key literal differs from the property name clube and must stay identical to the one
     * written in toJson, or a written value will not read back.
     */
    val RESPONSE_NAMES = listOf("ClaroClube")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var clube: ViewedAuctionMutation.Clube? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> clube = ViewedAuctionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(clube = clube)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("ClaroClube")
        ViewedAuctionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.clube)
    }

}
