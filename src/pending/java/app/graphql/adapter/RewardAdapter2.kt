package app.graphql.adapter

import app.resources.PointExtractQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Reads and writes PointExtractReward. id and points use d_2.k on both sides, while description
 * and type use d_2.i.
 */
object RewardAdapter2 : b_2<PointExtractQuery.PointExtractReward> {
    override fun b(reader: f_2, customScalarAdapters: j_2): PointExtractQuery.PointExtractReward {
        var id: Int? = null
        var description: String? = null
        var type: String? = null
        var points: Int? = null

        loop@while (true) {
            // Indexes 0..3 follow fieldNames. Any other result ends the loop, and fields never
            // read stay null.
            when(reader.C1(fieldNames)) {
                0 -> id = d_2.k.b(reader, customScalarAdapters)
                1 -> description = d_2.i.b(reader, customScalarAdapters)
                2 -> type = d_2.i.b(reader, customScalarAdapters)
                3 -> points = d_2.k.b(reader, customScalarAdapters)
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

    override fun a(writer: g_2, customScalarAdapters: j_2, value: PointExtractQuery.PointExtractReward) {
        writer.p("id")
        d_2.k.a(writer, customScalarAdapters, value.id)
        writer.p("description")
        d_2.i.a(writer, customScalarAdapters, value.description)
        writer.p("type")
        d_2.i.a(writer, customScalarAdapters, value.type)
        writer.p("points")
        d_2.k.a(writer, customScalarAdapters, value.points)
    }

    /**
     * "id" is index 0 and "points" is index 3.
     */
    val fieldNames = listOf(
        "id",
        "description",
        "type",
        "points"
    )
}
