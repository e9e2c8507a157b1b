package app.graphql.adapter

import app.resources.CategoryPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * b always throws, so this adapter can only write. It sends categoryId under the key "id".
 */
object IdInputAdapter : b_2<CategoryPromotionQuery> {
    override fun b(reader: f_2, customScalarAdapters: j_2): CategoryPromotionQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: CategoryPromotionQuery) {
        writer.p("id")
        d_2.a.a(writer, customScalarAdapters, value.categoryId)
    }
}
