/*
 * Writes CategoryPromotionQuery's id as the one JSON key, and is never used to read.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.CategoryPromotionQuery

/**
 * fromJson always throws, so this adapter can only write. It sends categoryId under the key "id".
 */
object IdInputAdapter : Adapter<CategoryPromotionQuery> {
    /**
     * Any attempt to read this type from a response fails at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPromotionQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPromotionQuery) {
        // StringAdapter is the non-null adapter, so value.id is written as a plain string with no
        // null case.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
