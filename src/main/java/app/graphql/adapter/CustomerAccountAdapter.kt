/*
 * Reads and writes the three string fields of ContractQuery.ContractNet, mapping each JSON key to
 * its constructor argument by the key's position in RESPONSE_KEYS.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ContractQuery

object CustomerAccountAdapter : Adapter<ContractQuery.ContractNet> {
    /**
     * Positions here are the branch numbers in fromJson(): 0 customerAccountId, 1 city, 2
     * allowsRedemption; reorder one and the other must follow.
     */
    val RESPONSE_KEYS = listOf("customerAccountId", "city", "allowsRedemption")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContractQuery.ContractNet {
        var customerAccountId: String? = null
        var city: String? = null
        // Held as a string, not a boolean, since the key is read with NullableStringAdapter.
        var allowsRedemption: String? = null

        // Any key absent from the payload keeps its null start value in the returned object.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> customerAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> allowsRedemption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ContractQuery.ContractNet(
            customerAccountId = customerAccountId,
            city = city,
            allowsRedemption = allowsRedemption
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContractQuery.ContractNet
    ) {
        // Writes the same three keys in list order; a null field is written as a JSON null by the
        // nullable adapter rather than omitted.
        writer.name("customerAccountId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerAccountId)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("allowsRedemption")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.allowsRedemption)
    }
}
