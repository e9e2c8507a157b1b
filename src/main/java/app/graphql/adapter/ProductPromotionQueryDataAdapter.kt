/*
 * Converts the top-level data of ProductPromotionQuery, which holds one nullable object under a
 * single response key, and hands that object to PromotionProductsDataAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object ProductPromotionQueryDataAdapter : Adapter<ProductPromotionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Data {
        var club: ProductPromotionQuery.Club? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> club = PromotionProductsDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return ProductPromotionQuery.Data(
            club = club
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Data) {
        // The key written here is not the Kotlin property name club. It must stay equal to the
        // single entry in responseNames, or fromJson will not read the written object back into
        // club.
        writer.name("ClaroClube")
        PromotionProductsDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }

    val responseNames = listOf(
        "ClaroClube"
    )
}
