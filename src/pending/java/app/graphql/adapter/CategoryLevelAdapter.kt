package app.graphql.adapter

import app.resources.ProductPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Pairs a category name with a level. level uses d_2.k and category uses d_2.i, on both sides.
 */
object CategoryLevelAdapter : b_2<ProductPromotionQuery.Category> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ProductPromotionQuery.Category {
        var category: String? = null
        var level: Int? = null

        loop@while (true) {
            // Index 0 is "category" and 1 is "level"; any other result ends the loop.
            when(reader.C1(fieldNames)) {
                0 -> category = d_2.i.b(reader, customScalarAdapters)
                1 -> level = d_2.k.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductPromotionQuery.Category(
            category = category,
            level = level
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ProductPromotionQuery.Category) {
        writer.p("category")
        d_2.i.a(writer, customScalarAdapters, value.category)
        writer.p("level")
        d_2.k.a(writer, customScalarAdapters, value.level)
    }

    val fieldNames = listOf(
        "category",
        "level"
    )
}
