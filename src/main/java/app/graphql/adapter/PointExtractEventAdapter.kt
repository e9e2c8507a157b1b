package app.graphql.adapter

import app.resources.PointExtractQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * One event of the point extract with its reward.
 */
object PointExtractEventAdapter : Adapter<PointExtractQuery.PointExtractEvent> {
    val RESPONSE_NAMES = listOf("id", "type", "date", "description", "status", "blockedPoints", "earnedPoints", "redeemedPoints", "note", "requestedDate", "effectiveDate", "salesOrderId", "reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointExtractQuery.PointExtractEvent {
        var id: Int? = null
        var type: String? = null
        var date: String? = null
        var description: String? = null
        var status: String? = null
        var blockedPoints: Int? = null
        var earnedPoints: Int? = null
        var redeemedPoints: Int? = null
        var note: String? = null
        var requestedDate: String? = null
        var effectiveDate: String? = null
        var salesOrderId: Int? = null
        var reward: PointExtractQuery.PointExtractReward? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> blockedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> earnedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> redeemedPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> requestedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> effectiveDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> salesOrderId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> reward = PointExtractRewardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PointExtractQuery.PointExtractEvent(
            id = id,
            type = type,
            date = date,
            description = description,
            status = status,
            blockedPoints = blockedPoints,
            earnedPoints = earnedPoints,
            redeemedPoints = redeemedPoints,
            note = note,
            requestedDate = requestedDate,
            effectiveDate = effectiveDate,
            salesOrderId = salesOrderId,
            reward = reward
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointExtractQuery.PointExtractEvent) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("blockedPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.blockedPoints)
        writer.name("earnedPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.earnedPoints)
        writer.name("redeemedPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redeemedPoints)
        writer.name("note")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
        writer.name("requestedDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestedDate)
        writer.name("effectiveDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.effectiveDate)
        writer.name("salesOrderId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.salesOrderId)
        writer.name("reward")
        PointExtractRewardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reward)
    }
}
