package app.graphql.adapter

import app.resources.ProductPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps the Club object of ProductPromotionQuery. Its one field, produtosDaPromocao, goes through
 * PromotionsAdapter for both reading and writing.
 */
object PromotionProductsDataAdapter : b_2<ProductPromotionQuery.Club> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ProductPromotionQuery.Club {
        var produtosDaPromocao: ProductPromotionQuery.ProdutosDaPromocao? = null
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> produtosDaPromocao = d_2.b(d_2.d(PromotionsAdapter, false, 1, null)).b(reader, customScalarAdapters)
            else -> break
            }
        }
        // If branch 0 never runs, produtosDaPromocao stays null.
        return ProductPromotionQuery.Club(
            produtosDaPromocao = produtosDaPromocao
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ProductPromotionQuery.Club) {
        writer.p("produtosDaPromocao")
        d_2.b(d_2.d(PromotionsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.produtosDaPromocao)
    }

    val responseNames = listOf(
        "produtosDaPromocao"
    )
}
