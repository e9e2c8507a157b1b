/*
 * Converts MyRescuesQuery.Step to and from a JSON object holding a nullable string description and
 * a nullable integer order. fromJson picks the target by the selectName index and ends on any
 * result other than 0 or 1. toJson writes description, then order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery

object OrderedDescriptionAdapter: Adapter<MyRescuesQuery.Step> {
    private val FIELD_NAMES = listOf("description", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRescuesQuery.Step {
        var __description: String? = null
        var __order: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike description, order goes through the integer adapter, so changing its type
                // in Step means changing this branch and the matching write in toJson together.
                1 -> __order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MyRescuesQuery.Step(description = __description, order = __order)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRescuesQuery.Step) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

    }
}
