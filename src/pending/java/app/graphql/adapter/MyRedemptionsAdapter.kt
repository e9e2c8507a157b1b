package app.graphql.adapter

import app.resources.MyRescuesQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps MyRescuesQuery.Club. meusResgates is a nullable list of nullable entries, and each entry is
 * handled by RedemptionDetailAdapter.
 */
object MyRedemptionsAdapter : b_2<MyRescuesQuery.Club> {
    override fun b(reader: f_2, customScalarAdapters: j_2): MyRescuesQuery.Club {
        var meusResgates: List<MyRescuesQuery.MeusResgates?>? = null
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> meusResgates = d_2.b(d_2.a(d_2.b(d_2.d(RedemptionDetailAdapter, false, 1, null)))).b(reader, customScalarAdapters)
            else -> break
            }
        }
        return MyRescuesQuery.Club(
            meusResgates = meusResgates
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: MyRescuesQuery.Club) {
        writer.p("meusResgates")
        d_2.b(d_2.a(d_2.b(d_2.d(RedemptionDetailAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.meusResgates)
    }

    /**
     * Only one name is listed, so any index other than 0 ends the read loop.
     */
    val responseNames = listOf(
        "meusResgates"
    )
}
