package app.graphql.adapter

import app.resources.ProductPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object TokenInputAdapter : b_2<ProductPromotionQuery> {
    /**
     * This adapter only writes. Reading always throws IllegalStateException.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): ProductPromotionQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun a(writer: g_2, customScalarAdapters: j_2, value: ProductPromotionQuery) {
        // token is the only field written.
        writer.p("token")
        d_2.a.a(writer, customScalarAdapters, value.token)
    }
}
