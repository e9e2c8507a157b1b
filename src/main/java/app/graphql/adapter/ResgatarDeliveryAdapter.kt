/*
 * Maps DeliveryRescueMutation.Club, whose one field comes from the ResgatarDelivery key of the
 * mutation result and is handled by RedemptionResultAdapter through obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.DeliveryRescueMutation

object ResgatarDeliveryAdapter : Adapter<DeliveryRescueMutation.Club> {

    val RESPONSE_KEYS = listOf(
        "ResgatarDelivery"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryRescueMutation.Club {
        var resgatarDelivery: DeliveryRescueMutation.ResgatarDelivery? = null
        while (true) {
            // Any result other than 0 ends the loop. When the key is missing or null, the Club
            // holds a null resgatarDelivery, and toJson writes that back as a JSON null under the
            // same key.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> resgatarDelivery = RedemptionResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeliveryRescueMutation.Club(resgatarDelivery)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryRescueMutation.Club) {
        writer.name("ResgatarDelivery")
        RedemptionResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.resgatarDelivery)
    }
}
