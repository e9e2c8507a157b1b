/*
 * Converts the Clube object of ViewedAuctionMutation, whose single field is read and written by
 * SuccessAdapter inside its own nested object. ViewedAuctionDataAdapter calls this adapter through
 * obj() for the enclosing object.
 */
package app.graphql.adapter
import app.resources.ViewedAuctionMutation

import app.resources.ViewedAuctionMutation.Clube
import app.resources.ViewedAuctionMutation.VisualizouLeilao
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ViewedAuctionAdapter : Adapter<Clube> {
    /**
     * The key starts with a capital letter while the property is visualizouLeilao. selectName
     * compares the exact string, so changing its case here but not in the JSON would leave the
     * field null on every read.
     */
    val RESPONSE_NAMES = listOf("VisualizouLeilao")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Clube {
        var visualizouLeilao: ViewedAuctionMutation.VisualizouLeilao? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> visualizouLeilao = SuccessAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Clube(visualizouLeilao = visualizouLeilao)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Clube) {
        writer.name("VisualizouLeilao")
        SuccessAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.visualizouLeilao)
    }

}
