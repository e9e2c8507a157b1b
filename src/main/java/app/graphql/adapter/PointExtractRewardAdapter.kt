/*
 * Converts one PointExtractQuery.PointExtractReward between JSON and Kotlin. fromJson asks
 * selectName for each key's index in fieldNames and fills the matching local. toJson writes the
 * same four keys in that list's order, so the branch numbers and list positions must stay aligned.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.PointExtractQuery

/**
 * Reads and writes PointExtractReward. id and points use NullableIntAdapter on both sides, while description
 * and type use NullableStringAdapter.
 */
object PointExtractRewardAdapter : Adapter<PointExtractQuery.PointExtractReward> {
    /**
     * Each field defaults to null, so a partial object such as {"id": 5} gives a reward with id 5
     * and the other three fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointExtractQuery.PointExtractReward {
        var id: Int? = null
        var description: String? = null
        var type: String? = null
        var points: Int? = null

        loop@while (true) {
            // For "points" selectName returns 3, the last position in fieldNames. A result outside
            // 0 to 3 ends the loop.
            when(reader.selectName(fieldNames)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PointExtractQuery.PointExtractReward(
            id = id,
            description = description,
            type = type,
            points = points
        )
    }

    /**
     * Keys go out as id, description, type and points, each written even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointExtractQuery.PointExtractReward) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }

    val fieldNames = listOf(
        "id",
        "description",
        "type",
        "points"
    )
}
