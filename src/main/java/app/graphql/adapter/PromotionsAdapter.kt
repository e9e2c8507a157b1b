/*
 * Converts the promotions wrapper between JSON and Kotlin by handing the whole list to
 * ProductPromotionAdapter, with no field logic of its own. Callers wrap it with obj(), since
 * neither method opens or closes the object.
 */
package app.graphql.adapter
import app.resources.ProductPromotionQuery

import app.resources.ProductPromotionQuery.ProdutosDaPromocao
import app.resources.ProductPromotionQuery.Promotion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads ProdutosDaPromocao, which holds only the promotions list. Each entry is read by
 * ProductPromotionAdapter inside its own object.
 */
internal object PromotionsAdapter : Adapter<ProdutosDaPromocao> {
    val RESPONSE_NAMES = listOf("promotions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProdutosDaPromocao {
        var promotions: List<ProductPromotionQuery.Promotion?>? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each entry may be null. A JSON null and an absent key both
                // leave promotions null, while [null] gives a one-element list holding null.
                0 -> promotions = ProductPromotionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProdutosDaPromocao(promotions = promotions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProdutosDaPromocao) {
        writer.name("promotions")
        ProductPromotionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promotions)
    }

}
