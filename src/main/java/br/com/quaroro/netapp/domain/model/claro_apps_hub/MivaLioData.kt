/*
 * Builds a list of ClaroAppData from a HubAppsQuery result and drops every app with a missing
 * field. from walks the query's HubApps and checks each entry with appHasNecessaryData. Each entry
 * that passes has its seven required strings copied into a ClaroAppData.
 */
package br.com.quaroro.netapp.domain.model.claro_apps_hub

import app.resources.HubAppsQuery

open class MivaLioData(val apps: List<ClaroAppData>) {
    companion object {

        /**
         * Returns false for a null app or when any of the seven fields is null or empty, which is
         * what keeps the !! calls in from from throwing.
         */
        private fun appHasNecessaryData(app: HubAppsQuery.HubApp?): Boolean {
            return if(app != null) {
                if (app.id.isNullOrEmpty() ||
                    app.chamada.isNullOrEmpty() ||
                    app.nome.isNullOrEmpty() ||
                    app.descricao.isNullOrEmpty() ||
                    app.packageId.isNullOrEmpty() ||
                    app.kv.isNullOrEmpty() ||
                    app.appLinkPlayStore.isNullOrEmpty()
                ) {
                    return false
                }

                true
            } else {
                false
            }
        }

        fun from(data: HubAppsQuery.Data): MivaLioData {

            val appList: MutableList<ClaroAppData> = mutableListOf()

            // A null HubApps list yields an empty MivaLioData; map is used only for its side
            // effect, and the input order is kept.
            data.HubApps?.map { app ->
                if(appHasNecessaryData(app)) {
                    appList.add(
                        ClaroAppData(
                            appNameTag       = app?.id!!,
                            appTitle         = app?.chamada!!,
                            appName          = app.nome!!,
                            appDescription   = app.descricao!!,
                            appId            = app.packageId!!,
                            appImagePath     = app.kv!!,
                            appLinkStore     = app.appLinkPlayStore!!
                        )
                    )
                }
            }

            return MivaLioData(appList)
        }

    }

}
