package app.graphql.adapter

import app.resources.ProductPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Reads and writes ProductPromotionQuery.Step. The order of RESPONSE_KEYS, the numbers of the when
 * branches and the write order all line up, so keep the three in step.
 */
object PartnerInfoAdapter : b_2<ProductPromotionQuery.Step> {

    val RESPONSE_KEYS = listOf(
        "id",
        "description",
        "logotype",
        "order"
    )
    override fun b(reader: f_2, customScalarAdapters: j_2): ProductPromotionQuery.Step {
        var id: Int? = null
        var description: String? = null
        var logotype: String? = null
        var order: Int? = null
        while (true) {
            // Branch numbers follow RESPONSE_KEYS positions, so reordering the list means
            // renumbering these. Any other result ends the loop, and fields not read stay null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> id = d_2.k.b(reader, customScalarAdapters)
                1 -> description = d_2.i.b(reader, customScalarAdapters)
                2 -> logotype = d_2.i.b(reader, customScalarAdapters)
                3 -> order = d_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductPromotionQuery.Step(id, description, logotype, order)
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ProductPromotionQuery.Step) {
        // Every name is written, even when its value is null.
        writer.p("id")
        d_2.k.a(writer, customScalarAdapters, value.id)
        writer.p("description")
        d_2.i.a(writer, customScalarAdapters, value.description)
        writer.p("logotype")
        d_2.i.a(writer, customScalarAdapters, value.logotype)
        writer.p("order")
        d_2.k.a(writer, customScalarAdapters, value.order)
    }
}
