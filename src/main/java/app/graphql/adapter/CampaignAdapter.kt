package app.graphql.adapter

import app.resources.SelectedForYouQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Campaign a featured item belongs to.
 */
object CampaignAdapter : Adapter<SelectedForYouQuery.Campaign> {
    val RESPONSE_NAMES = listOf("id", "name", "urlCampaign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedForYouQuery.Campaign {
        var id: Int? = null
        var name: String? = null
        var urlCampaign: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> urlCampaign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SelectedForYouQuery.Campaign(
            id = id,
            name = name,
            urlCampaign = urlCampaign
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedForYouQuery.Campaign) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("urlCampaign")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlCampaign)
    }
}
