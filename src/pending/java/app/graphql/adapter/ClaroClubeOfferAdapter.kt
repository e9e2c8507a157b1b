package app.graphql.adapter

import app.resources.RedeemMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Wraps RedeemMutation.Data around RedeemDataAdapter.
 */
object ClaroClubeOfferAdapter : b_2<RedeemMutation.Data> {
    override fun b(reader: f_2, customScalarAdapters: j_2): RedeemMutation.Data {
        var claroClube: RedeemMutation.ClaroClube? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                0 -> claroClube = d_2.b(d_2.d(RedeemDataAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RedeemMutation.Data(
            claroClube = claroClube
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RedeemMutation.Data) {
        // The key is "ClaroClube" with a capital C, unlike the property claroClube. It must match
        // fieldNames exactly.
        writer.p("ClaroClube")
        d_2.b(d_2.d(RedeemDataAdapter, false, 1, null)).a(writer, customScalarAdapters, value.claroClube)
    }

    val fieldNames = listOf(
        "ClaroClube"
    )
}
