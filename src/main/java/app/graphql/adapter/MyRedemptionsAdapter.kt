/*
 * Converts MyRescuesQuery.Club, whose only field is the meusResgates list. Each list element is
 * handed to RedemptionDetailAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery

object MyRedemptionsAdapter : Adapter<MyRescuesQuery.Club> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRescuesQuery.Club {
        var meusResgates: List<MyRescuesQuery.MeusResgate?>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Read the wrappers right to left. The outer nullable() lets the whole list be
                // JSON null, list() walks the array, the inner nullable() allows null elements,
                // and obj() opens each element object. For example, [null, {...}] gives a two-item
                // list whose first item is null.
                0 -> meusResgates = RedemptionDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return MyRescuesQuery.Club(
            meusResgates = meusResgates
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyRescuesQuery.Club) {
        writer.name("meusResgates")
        RedemptionDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.meusResgates)
    }

    val responseNames = listOf(
        "meusResgates"
    )
}
