/*
 * Converts the top-level data of DeliveryRescueMutation, whose only field "ClaroClube" is
 * delegated to ResgatarDeliveryAdapter inside an obj().nullable() wrapper. The read loop fills
 * club when selectName returns index 0 and stops on any other result. club remains null if the key
 * never appears.
 */
package app.graphql.adapter

import app.resources.DeliveryRescueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeliveryRescueDataAdapter : Adapter<DeliveryRescueMutation.Data> {

    // Response field names
    val RESPONSE_NAMES = listOf("ClaroClube")

    // Read the JSON
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeliveryRescueMutation.Data {

        var club: DeliveryRescueMutation.Club? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> club = ResgatarDeliveryAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeliveryRescueMutation.Data(
            club = club
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryRescueMutation.Data
    ) {

        // The key is written even when club is null, as a JSON null.
        writer.name("ClaroClube")
        ResgatarDeliveryAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.club
        )
    }

}
