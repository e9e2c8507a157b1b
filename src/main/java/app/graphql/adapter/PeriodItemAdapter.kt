/*
 * Maps one entry with description, endDate, id, startDate and status between JSON and the Benefits
 * type of SelectedForYouQuery. Values are gathered in locals while selectName walks the object,
 * and Benefits is built once the loop ends, so absent names stay null.
 */
package app.graphql.adapter

import app.resources.SelectedForYouQuery.Benefits
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeriodItemAdapter : Adapter<Benefits> {
    val PERIOD_ITEM_NAMES = listOf("description", "endDate", "id", "startDate", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Benefits {

        var description: String? = null
        var endDate: String? = null
        // id is read as an Int, while both dates are kept as raw strings with no date parsing
        // here.
        var id: Int? = null
        var startDate: String? = null
        var status: String? = null
        while (true) {
            // Indices follow PERIOD_ITEM_NAMES: {"status":"X","id":5} sets status at index 4 and
            // id at index 2, and leaves the other three null.
            when (reader.selectName(PERIOD_ITEM_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        return Benefits(
            description = description,
            endDate = endDate,
            id = id,
            startDate = startDate,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Benefits) {
        // The five names are written in PERIOD_ITEM_NAMES order, with nulls written explicitly. So
        // a Benefits read from {"id":5} is written back with four null names besides id.
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
