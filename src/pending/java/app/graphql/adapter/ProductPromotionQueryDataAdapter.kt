package app.graphql.adapter

import app.resources.ProductPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Root data for ProductPromotionQuery. Its club field goes through PromotionProductsDataAdapter.
 */
object ProductPromotionQueryDataAdapter : b_2<ProductPromotionQuery.Data> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ProductPromotionQuery.Data {
        var club: ProductPromotionQuery.Club? = null
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> club = d_2.b(d_2.d(PromotionProductsDataAdapter, false, 1, null)).b(reader, customScalarAdapters)
            else -> break
            }
        }
        return ProductPromotionQuery.Data(
            club = club
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ProductPromotionQuery.Data) {
        // The wire key differs from the property name club. responseNames uses the same key, so
        // change both together.
        writer.p("ClaroClube")
        d_2.b(d_2.d(PromotionProductsDataAdapter, false, 1, null)).a(writer, customScalarAdapters, value.club)
    }

    val responseNames = listOf(
        "ClaroClube"
    )
}
