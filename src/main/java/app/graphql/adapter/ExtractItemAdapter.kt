/*
 * Maps one entry with id, description, status, beginDate and endDate between JSON and the Reward
 * type of PartnerListVTwoQuery. Each name is read with its own nullable scalar adapter into a
 * local variable, and the Reward is built only after the loop ends, so a missing name leaves that
 * field null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

import app.resources.PartnerListVTwoQuery.Reward
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtractItemAdapter : Adapter<Reward> {
    val ITEM_NAMES = listOf("id", "description", "status", "beginDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reward {

        var id: String? = null
        var description: String? = null
        var status: String? = null
        // beginDate is typed Any? and read with NullableAnyAdapter, so any JSON value that arrives
        // is kept untyped. endDate must be a string or null.
        var beginDate: Any? = null
        var endDate: String? = null

        while (true) {
            // Indices follow ITEM_NAMES: {"status":"A","id":"9"} sets status at index 2 and id at
            // index 0, and leaves description, beginDate and endDate null.
            when (reader.selectName(ITEM_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> beginDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Reward(
            id = id,
            description = description,
            status = status,
            beginDate = beginDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reward) {
        // All five names are always written, in ITEM_NAMES order, whatever order they were read
        // in.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("beginDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.beginDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
