/*
 * Maps one branch reward of PartnerListVTwoQuery, which CustomerAdapter reads inside a list of
 * reward objects. Four fields are strings, while beginDate passes through NullableAnyAdapter and
 * keeps whatever JSON value it holds.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.PartnerListVTwoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardAdapter : Adapter<PartnerListVTwoQuery.BranchReward> {

    /**
     * The when branches in both methods depend on this order. "beginDate" at index 3 is the only
     * field read untyped.
     */
    val RESPONSE_NAMES = listOf("id", "description", "status", "beginDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListVTwoQuery.BranchReward {
        var id: String? = null
        var description: String? = null
        var status: String? = null
        var beginDate: Any? = null
        var endDate: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter reads any JSON value, so beginDate may hold a string, a
                // number, a boolean, a list, a map or null. Code using it must check the type,
                // unlike endDate, which is a String or null.
                3 -> beginDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PartnerListVTwoQuery.BranchReward(
            id = id,
            description = description,
            status = status,
            beginDate = beginDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListVTwoQuery.BranchReward) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("beginDate")
        // Writing uses the same untyped adapter, so the value is written according to its runtime
        // kind, for instance a map as a JSON object and a list as an array.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.beginDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
