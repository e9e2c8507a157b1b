/*
 * Reads and writes the street, city and state of a PartnerListVTwoQuery.Address as nullable JSON
 * strings. Neither method opens or closes the JSON object, so the caller must already be inside
 * it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.PartnerListVTwoQuery

object AddressAdapter : Adapter<PartnerListVTwoQuery.Address> {


    /**
     * The position of each key is the index selectName returns, so the numbered when branches in
     * fromJson follow this order.
     */
    val RESPONSE_KEYS = listOf(
        "street",
        "city",
        "state"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PartnerListVTwoQuery.Address {
        var street: String? = null
        var city: String? = null
        var state: String? = null
        // Loops until selectName returns an index outside 0..2; a key absent from the input leaves
        // its field null, and a repeated key keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PartnerListVTwoQuery.Address(street, city, state)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PartnerListVTwoQuery.Address
    ) {
        writer.name("street")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
}
