/*
 * Reads and writes one RegistrationQuery.RegistrationExpirationPoint, made of three optional
 * integers named month, points and year. fromJson fills them by their index in RESPONSE_NAMES and
 * builds the object with positional arguments. toJson writes the keys in the same month, points,
 * year order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import app.resources.RegistrationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MonthlyPointsAdapter : Adapter<RegistrationQuery.RegistrationExpirationPoint> {
    // Response field names
    val RESPONSE_NAMES = listOf("month", "points", "year")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegistrationQuery.RegistrationExpirationPoint {

        var month: Int? = null
        var points: Int? = null
        var year: Int? = null

        // For {"month": 3, "points": 120} the result has month 3, points 120 and year null,
        // because year is never read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Positional arguments rely on the constructor taking month, points and year in that
        // order; a different order would silently swap the numbers.
        return RegistrationQuery.RegistrationExpirationPoint(
            month,
            points,
            year
        )

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationQuery.RegistrationExpirationPoint
    ) {
        writer.name("month")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("year")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
}
