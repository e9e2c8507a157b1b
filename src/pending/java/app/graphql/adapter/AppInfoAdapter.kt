package app.graphql.adapter

import app.resources.HubAppsQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * HubApp has twelve fields. Adding one needs an entry in fieldNames, a branch in b and a pair of
 * lines in a.
 */
object AppInfoAdapter : b_2<HubAppsQuery.HubApp> {
    override fun b(reader: f_2, customScalarAdapters: j_2): HubAppsQuery.HubApp {
        // Each field stays null unless its key is read, so any HubApp field may be null.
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

        loop@while (true) {
            // Branch numbers are positions in fieldNames. Reordering that list without renumbering
            // sends values into the wrong fields. A repeated key keeps its last value.
            when(reader.C1(fieldNames)) {
                0 -> order = d_2.i.b(reader, customScalarAdapters)
                1 -> id = d_2.i.b(reader, customScalarAdapters)
                2 -> chamada = d_2.i.b(reader, customScalarAdapters)
                3 -> nome = d_2.i.b(reader, customScalarAdapters)
                4 -> kv = d_2.i.b(reader, customScalarAdapters)
                5 -> descricao = d_2.i.b(reader, customScalarAdapters)
                // ativo is the only field read and written with d_2.l; the rest use d_2.i.
                6 -> ativo = d_2.l.b(reader, customScalarAdapters)
                7 -> packageId = d_2.i.b(reader, customScalarAdapters)
                8 -> appLinkPlayStore = d_2.i.b(reader, customScalarAdapters)
                9 -> appLinkAppleStore = d_2.i.b(reader, customScalarAdapters)
                10 -> bundleId = d_2.i.b(reader, customScalarAdapters)
                11 -> urlScheme = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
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
     * Keys go out in fieldNames order, each with the same d_2 member used to read it.
     */
    override fun a(writer: g_2, customScalarAdapters: j_2, value: HubAppsQuery.HubApp) {
        writer.p("order")
        d_2.i.a(writer, customScalarAdapters, value.order)
        writer.p("id")
        d_2.i.a(writer, customScalarAdapters, value.id)
        writer.p("chamada")
        d_2.i.a(writer, customScalarAdapters, value.chamada)
        writer.p("nome")
        d_2.i.a(writer, customScalarAdapters, value.nome)
        writer.p("kv")
        d_2.i.a(writer, customScalarAdapters, value.kv)
        writer.p("descricao")
        d_2.i.a(writer, customScalarAdapters, value.descricao)
        writer.p("ativo")
        d_2.l.a(writer, customScalarAdapters, value.ativo)
        writer.p("packageId")
        d_2.i.a(writer, customScalarAdapters, value.packageId)
        writer.p("appLinkPlayStore")
        d_2.i.a(writer, customScalarAdapters, value.appLinkPlayStore)
        writer.p("appLinkAppleStore")
        d_2.i.a(writer, customScalarAdapters, value.appLinkAppleStore)
        writer.p("bundleId")
        d_2.i.a(writer, customScalarAdapters, value.bundleId)
        writer.p("urlScheme")
        d_2.i.a(writer, customScalarAdapters, value.urlScheme)
    }

    /**
     * "order" is index 0 and "urlScheme" is index 11.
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
