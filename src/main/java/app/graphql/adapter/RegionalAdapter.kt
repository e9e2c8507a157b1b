/*
 * Maps a regional entry of PartnerListVTwoQuery: three strings, a list of rewards read by
 * ExtractItemAdapter, and a list of partner branches read by CustomerAdapter. CustomerAdapter in
 * turn calls AddressAdapter and RewardAdapter, so one regional object is parsed as a tree in a
 * single pass and written back along the same tree.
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

object RegionalAdapter : Adapter<PartnerListVTwoQuery.Regional> {

    /**
     * Index 3 reads rewards and index 4 reads partnerBranches. Moving either name in this list
     * without its branch would send that array to the wrong adapter.
     */
    val RESPONSE_NAMES = listOf("id", "name", "state", "rewards", "partnerBranches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerListVTwoQuery.Regional {
        var id: String? = null
        var name: String? = null
        var state: String? = null
        var rewards: List<PartnerListVTwoQuery.Reward?>? = null
        var partnerBranches: List<PartnerListVTwoQuery.PartnerBranch?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Regional rewards are PartnerListVTwoQuery.Reward items read through
                // ExtractItemAdapter, a different type from the BranchReward items that branches
                // carry via RewardAdapter.
                3 -> rewards = ExtractItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Each branch object goes to CustomerAdapter. A null element gives a null entry, a
                // null field gives a null list, and an empty array gives an empty list.
                4 -> partnerBranches = CustomerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PartnerListVTwoQuery.Regional(
            id = id,
            name = name,
            state = state,
            rewards = rewards,
            partnerBranches = partnerBranches
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PartnerListVTwoQuery.Regional) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("rewards")
        ExtractItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rewards)
        writer.name("partnerBranches")
        CustomerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.partnerBranches)
    }
}
