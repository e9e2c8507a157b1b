/*
 * Converts ProductPromotionQuery.Step between JSON and its model, with id and order as nullable
 * integers and description and logotype as nullable strings. fromJson collects whichever of the
 * four keys appear and builds the Step after the loop. toJson writes all four names in list order
 * and emits null for missing values.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object PartnerInfoAdapter : Adapter<ProductPromotionQuery.Step> {

    /**
     * The index of each key is its branch number in fromJson: id is 0 and order is 3.
     */
    val RESPONSE_KEYS = listOf(
        "id",
        "description",
        "logotype",
        "order"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Step {
        var id: Int? = null
        var description: String? = null
        var logotype: String? = null
        var order: Int? = null
        // Ends on any selectName result outside 0..3. If only id and order arrive, for example,
        // the Step has a null description and a null logotype.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logotype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductPromotionQuery.Step(id, description, logotype, order)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Step) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("logotype")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logotype)
        writer.name("order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
