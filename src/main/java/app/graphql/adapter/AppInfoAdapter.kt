/*
 * Converts one HubAppsQuery.HubApp between JSON and Kotlin. fromJson does not open or close the
 * object itself. It walks the object's keys, asks selectName where each key sits in fieldNames,
 * and stores the value in the matching local. It then builds the HubApp from those locals. toJson
 * writes the same keys back, so fieldNames is the table both directions share, and its positions
 * must line up with the numbered branches.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.HubAppsQuery

/**
 * HubApp has twelve fields. Adding one needs an entry in fieldNames, a branch in fromJson and a pair of
 * lines in toJson.
 */
object AppInfoAdapter : Adapter<HubAppsQuery.HubApp> {
    /**
     * Every local starts null, so a key missing from the JSON leaves its property null. If a key
     * appears twice, the later value wins. Keys may arrive in any order, because branches go by
     * index, not by stream position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubAppsQuery.HubApp {
        var order: String? = null
        var id: String? = null
        var chamada: String? = null
        var nome: String? = null
        var kv: String? = null
        var descricao: String? = null
        var ativo: Boolean? = null
        var packageId: String? = null
        var appLinkPlayStore: String? = null
        var appLinkAppleStore: String? = null
        var bundleId: String? = null
        var urlScheme: String? = null

        // selectName returns the index of the next key in fieldNames, and any other result ends
        // the loop. For example, "nome" yields 3 and fills nome, and "urlScheme" yields 11.
        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                // Branch numbers are positions in fieldNames. Reordering that list without
                // renumbering here sends values into the wrong locals.
                0 -> order = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chamada = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> nome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> kv = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> descricao = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // ativo is the only field read and written with NullableBooleanAdapter; the rest use NullableStringAdapter.
                6 -> ativo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> packageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> appLinkPlayStore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> appLinkAppleStore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> bundleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> urlScheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Named arguments set each property from its local, with null where the key never
        // appeared.
        return HubAppsQuery.HubApp(
            order = order,
            id = id,
            chamada = chamada,
            nome = nome,
            kv = kv,
            descricao = descricao,
            ativo = ativo,
            packageId = packageId,
            appLinkPlayStore = appLinkPlayStore,
            appLinkAppleStore = appLinkAppleStore,
            bundleId = bundleId,
            urlScheme = urlScheme
        )
    }

    /**
     * Keys go out in fieldNames order, each with the same adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HubAppsQuery.HubApp) {
        // Each nullable adapter is called for every key, so a null property is written as JSON
        // null rather than skipped, and all twelve keys appear.
        writer.name("order")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.order)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chamada")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.chamada)
        writer.name("nome")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nome)
        writer.name("kv")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.kv)
        writer.name("descricao")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descricao)
        writer.name("ativo")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ativo)
        writer.name("packageId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageId)
        writer.name("appLinkPlayStore")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appLinkPlayStore)
        writer.name("appLinkAppleStore")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appLinkAppleStore)
        writer.name("bundleId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bundleId)
        writer.name("urlScheme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlScheme)
    }

    /**
     * fromJson's branch numbers index into this list.
     */
    val fieldNames = listOf(
        "order",
        "id",
        "chamada",
        "nome",
        "kv",
        "descricao",
        "ativo",
        "packageId",
        "appLinkPlayStore",
        "appLinkAppleStore",
        "bundleId",
        "urlScheme"
    )

}
