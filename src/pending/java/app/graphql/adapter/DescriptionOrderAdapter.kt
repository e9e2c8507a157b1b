package app.graphql.adapter

import app.resources.RedeemMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps RedeemMutation.Step. order is a String, not a number, so sorting steps by it compares text:
 * "10" sorts before "2".
 */
object DescriptionOrderAdapter : b_2<RedeemMutation.Step> {
    override fun b(reader: f_2, customScalarAdapters: j_2): RedeemMutation.Step {
        var description: String? = null
        var order: String? = null
        // Missing keys leave description or order null.
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> description = d_2.i.b(reader, customScalarAdapters)
                1 -> order = d_2.i.b(reader, customScalarAdapters)
            else -> break
            }
        }
        return RedeemMutation.Step(
            description = description,
            order = order
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RedeemMutation.Step) {
        writer.p("description")
        d_2.i.a(writer, customScalarAdapters, value.description)
        writer.p("order")
        d_2.i.a(writer, customScalarAdapters, value.order)
    }

    val responseNames = listOf(
        "description",
        "order"
    )
}
