/*
 * Holds a contract id and operator code as mutable strings.
 */
package br.com.quaroro.netapp.data.model.request

data class ItemuserData(
    var contractId: String,
    var operatorCode: String
)
