/*
 * Serializable domain list of modems; routers is reassignable, and createEmpty gives an empty
 * list.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class ModemList(

    var routers: ArrayList<Modem>

) : Serializable {

    companion object {
        fun createEmpty(): ModemList {
            return ModemList(
                routers = arrayListOf()
            )
        }
    }
}
