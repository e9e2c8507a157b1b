/*
 * Converts RedeemMutation.Confirmation, a title and an extra message in the redeem mutation's
 * result, between JSON and Kotlin.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RedeemMutation

/**
 * Confirmation has only two fields, both read and written with NullableStringAdapter.
 */
object MessageDialogAdapter : Adapter<RedeemMutation.Confirmation> {
    /**
     * Locals start null, so a missing key leaves that property null. If a key repeats, the later
     * value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation.Confirmation {
        var title: String? = null
        var extraMessage: String? = null

        loop@while (true) {
            // selectName maps "title" to 0 and "extraMessage" to 1 by their place in fieldNames.
            // Any other result ends the loop, and the object is built from what was read.
            when(reader.selectName(fieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> extraMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RedeemMutation.Confirmation(
            title = title,
            extraMessage = extraMessage
        )
    }

    /**
     * Writes both keys in fieldNames order, emitting JSON null for an absent value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation.Confirmation) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("extraMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraMessage)
    }

    val fieldNames = listOf(
        "title",
        "extraMessage"
    )
}
