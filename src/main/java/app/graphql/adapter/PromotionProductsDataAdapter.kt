/*
 * Converts ProductPromotionQuery.Club, the object one level below the query data, by passing its
 * single produtosDaPromocao object to PromotionsAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object PromotionProductsDataAdapter : Adapter<ProductPromotionQuery.Club> {
    /**
     * A missing produtosDaPromocao key gives a Club whose produtosDaPromocao is null. A JSON null
     * there gives the same result, because nullable() skips PromotionsAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Club {
        var produtosDaPromocao: ProductPromotionQuery.ProdutosDaPromocao? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> produtosDaPromocao = PromotionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return ProductPromotionQuery.Club(
            produtosDaPromocao = produtosDaPromocao
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Club) {
        writer.name("produtosDaPromocao")
        PromotionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.produtosDaPromocao)
    }

    val responseNames = listOf(
        "produtosDaPromocao"
    )
}
