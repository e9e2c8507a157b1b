/*
 * Maps a partner branch of PartnerListVTwoQuery, which combines three strings with a nested
 * address object and a list of rewards. Nested values are passed on to AddressAdapter and
 * RewardAdapter, each wrapped so that nulls and list shapes match the JSON. toJson mirrors
 * fromJson field by field, in the same order.
 */
package app.graphql.adapter

import app.resources.PartnerListVTwoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps one partner branch. RegionalAdapter reads lists of these through obj(), which supplies the
 * surrounding braces.
 */
object CustomerAdapter : Adapter<PartnerListVTwoQuery.PartnerBranch> {

    /**
     * Each name's position selects its when branch in fromJson. For example, "address" at index 3
     * is read through AddressAdapter.
     */
    val RESPONSE_NAMES = listOf("id", "name", "telephoneNumber", "address", "rewards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListVTwoQuery.PartnerBranch {
        var id: String? = null
        var name: String? = null
        var telephoneNumber: String? = null
        var address: PartnerListVTwoQuery.Address? = null
        var rewards: List<PartnerListVTwoQuery.BranchReward?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> telephoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = AddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Read the chain outward from RewardAdapter. obj() reads one reward object, the
                // first nullable() allows a null element, list() reads the JSON array, and the
                // last nullable() lets the whole field be null. So an array holding one object and
                // then a null yields a two-item list whose second entry is null.
                4 -> rewards = RewardAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PartnerListVTwoQuery.PartnerBranch(
            id = id,
            name = name,
            telephoneNumber = telephoneNumber,
            address = address,
            rewards = rewards
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListVTwoQuery.PartnerBranch) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("telephoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephoneNumber)
        writer.name("address")
        AddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("rewards")
        // The chain matches the one used for reading, so a null list, null elements and reward
        // objects are each written in the form fromJson reads.
        RewardAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rewards)
    }
}
