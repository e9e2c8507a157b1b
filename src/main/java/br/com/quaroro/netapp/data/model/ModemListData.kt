/*
 * Wraps a mutable ArrayList of modem information entries named routers.
 */
package br.com.quaroro.netapp.data.model

data class ModemListData(

    val routers: ArrayList<ModemInformationData>

)
