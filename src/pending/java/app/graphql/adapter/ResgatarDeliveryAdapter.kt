package app.graphql.adapter

import app.resources.DeliveryRescueMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object ResgatarDeliveryAdapter : b_2<DeliveryRescueMutation.Club> {

    val RESPONSE_KEYS = listOf(
        "ResgatarDelivery"
    )

    override fun b(reader: f_2, customScalarAdapters: j_2): DeliveryRescueMutation.Club {
        var resgatarDelivery: DeliveryRescueMutation.ResgatarDelivery? = null
        while (true) {
            // Only "ResgatarDelivery" is read. Any other result ends the loop and resgatarDelivery
            // stays null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> resgatarDelivery = d_2.b(d_2.d(RedemptionResultAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeliveryRescueMutation.Club(resgatarDelivery)
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: DeliveryRescueMutation.Club) {
        writer.p("ResgatarDelivery")
        // Must match the wrapper around RedemptionResultAdapter used when reading.
        d_2.b(d_2.d(RedemptionResultAdapter)).a(writer, customScalarAdapters, value.resgatarDelivery)
    }
}
