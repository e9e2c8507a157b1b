/*
 * Pairs an operator id with a contract id and is serializable.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

data class OffersRequest(val operatorId: String,
                         val contractId: String) : Serializable {

    /**
     * Builds a query-style string with the values inserted as given, e.g. operatorId "12" and
     * contractId "34" give operatorcode=12&contractnumber=34.
     */
    override fun toString(): String {
        return "operatorcode=$operatorId&contractnumber=$contractId"
    }

}
