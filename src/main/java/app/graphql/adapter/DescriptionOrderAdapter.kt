/*
 * Reads and writes one RedeemMutation.Step, a JSON object with two nullable string keys,
 * description and order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RedeemMutation

object DescriptionOrderAdapter : Adapter<RedeemMutation.Step> {
    /**
     * Both keys are optional, so an empty step object {} becomes a Step with both properties null.
     * A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation.Step {
        var description: String? = null
        var order: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> order = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return RedeemMutation.Step(
            description = description,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation.Step) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("order")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.order)
    }

    /**
     * Index 0 is description and 1 is order. This must match the branch numbers in fromJson, and
     * toJson writes the keys in the same order.
     */
    val responseNames = listOf(
        "description",
        "order"
    )
}
