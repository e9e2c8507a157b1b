/*
 * Writes the date range of a MyRescuesQuery as startDate and endDate strings; it serves only as an
 * input writer.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery

object DateRangeInputAdapter : Adapter<MyRescuesQuery> {
    /**
     * Reading is never supported here; only toJson() is usable, and every call to fromJson() throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyRescuesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Uses the non-null StringAdapter, so both dates must be present; fields go into an object the
     * caller has begun and closes.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyRescuesQuery
    ) {
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
