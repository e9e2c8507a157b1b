package app.graphql.adapter

import app.resources.SelectedForYouQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Top level of SelectedForYouQuery data. It nests FeaturedItemsAdapter, which in turn nests
 * BannerAdapter.
 */
object ClaroClubeFeaturedAdapter : b_2<SelectedForYouQuery.SelectedForYouData> {
    override fun b(reader: f_2, customScalarAdapters: j_2): SelectedForYouQuery.SelectedForYouData {
        var claroClube: SelectedForYouQuery.ClaroClubeData? = null

        loop@while(true) {
            when(reader.C1(fieldNames)) {
                0 -> claroClube = d_2.b(d_2.d(FeaturedItemsAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SelectedForYouQuery.SelectedForYouData(
            claroClube = claroClube
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: SelectedForYouQuery.SelectedForYouData) {
        // The key "ClaroClube" is capitalised, unlike the property. Keep it equal to the
        // fieldNames entry.
        writer.p("ClaroClube")
        d_2.b(d_2.d(FeaturedItemsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.claroClube)
    }

    val fieldNames = listOf(
        "ClaroClube"
    )

}
