/*
 * Reads and writes the Confirmation object of DeliveryRescueMutation, which holds an optional
 * title and an optional extraMessage. fromJson keeps reading while selectName returns 0 or 1.
 * toJson always writes both keys, using JSON null for a missing value.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list

import app.resources.DeliveryRescueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtraMessageAdapter : Adapter<DeliveryRescueMutation.Confirmation> {

    /**
     * Index 0 fills title and index 1 fills extraMessage, so the when branches must follow this
     * order.
     */
    val RESPONSE_NAMES = listOf("title","extraMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeliveryRescueMutation.Confirmation {
        var title: String? = null

        var extraMessage: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                1-> extraMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A response with neither key still yields a Confirmation, with both properties null.
        return DeliveryRescueMutation.Confirmation(
            title = title,
            extraMessage = extraMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryRescueMutation.Confirmation
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("extraMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraMessage)

    }
}
