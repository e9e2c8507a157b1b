package app.graphql.adapter

import app.resources.HubAppsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Root data of the hub apps query.
 */
object HubAppsAdapter : Adapter<HubAppsQuery.Data> {
    val RESPONSE_NAMES = listOf("HubApps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubAppsQuery.Data {
        var HubApps: List<HubAppsQuery.HubApp?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> HubApps = AppInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HubAppsQuery.Data(
            HubApps = HubApps
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HubAppsQuery.Data) {
        writer.name("HubApps")
        AppInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.HubApps)
    }
}
