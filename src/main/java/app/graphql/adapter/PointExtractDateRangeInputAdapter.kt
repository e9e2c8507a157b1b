/*
 * Writes PointExtractQuery's two date-range variables into JSON under the keys dataIni and
 * dataFim.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.PointExtractQuery

/**
 * Write-only, since fromJson always throws. dataIni and dataFim are both written with AnyAdapter, start before
 * end.
 */
object PointExtractDateRangeInputAdapter : Adapter<PointExtractQuery> {
    /**
     * Reading this type back from a response is not supported and throws IllegalStateException
     * immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointExtractQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointExtractQuery) {
        writer.name("dataIni")
        // AnyAdapter writes each value in whatever form the query object holds it, so no date
        // formatting happens here.
        AnyAdapter.toJson(writer, customScalarAdapters, value.dataIni)
        writer.name("dataFim")
        AnyAdapter.toJson(writer, customScalarAdapters, value.dataFim)
    }
}
