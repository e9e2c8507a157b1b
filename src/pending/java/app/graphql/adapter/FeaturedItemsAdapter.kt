package app.graphql.adapter

import app.resources.SelectedForYouQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object FeaturedItemsAdapter : b_2<SelectedForYouQuery.ClaroClubeData> {
    override fun b(reader: f_2, customScalarAdapters: j_2): SelectedForYouQuery.ClaroClubeData {
        // Both the list and each of its elements may be null, per the declared type.
        var itensEmDestaque: List<SelectedForYouQuery.BannerHomeClubeCoisasPraFazer?>? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                // This wrapper chain around BannerAdapter is repeated in a. Keep both the same
                // shape, or reading and writing will treat itensEmDestaque differently.
                0 -> itensEmDestaque = d_2.b(
                    d_2.a(
                        d_2.b(
                            d_2.d(
                                BannerAdapter, false, 1, null
                            )
                        )
                    )
                ).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SelectedForYouQuery.ClaroClubeData(
            itensEmDestaque = itensEmDestaque
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: SelectedForYouQuery.ClaroClubeData) {
        writer.p("itensEmDestaque")
        d_2.b(d_2.a(d_2.b(d_2.d(BannerAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.itensEmDestaque)
    }

    val fieldNames = listOf(
        "itensEmDestaque"
    )
}
