/*
 * Serializes only the token of a ProductPromotionQuery as one name and value pair, without opening
 * an object. Reading is unsupported: fromJson throws IllegalStateException on every call.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object TokenInputAdapter : Adapter<ProductPromotionQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery) {
        writer.name("token")
        // Goes through the non-null StringAdapter, so token is always emitted as a plain JSON
        // string.
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
