/*
 * Maps one step of DeliveryRescueMutation, made of two nullable strings. RedemptionResultAdapter
 * uses it for each element of its steps list, where obj() supplies the braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import app.resources.DeliveryRescueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StepInfoAdapter : Adapter<DeliveryRescueMutation.Step> {

    val RESPONSE_NAMES = listOf("description", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryRescueMutation.Step {
        var description: String? = null
        // order is kept as the string it arrives as; nothing here parses it into a number.
        var order: String? = null

        // Index 0 fills description and index 1 fills order. A field seen twice keeps the later
        // value, and any other result of selectName ends the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> order = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DeliveryRescueMutation.Step(
            description = description,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryRescueMutation.Step) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("order")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
