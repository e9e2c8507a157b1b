/*
 * Groups seven required strings describing an order: type, city code, contract number,
 * description, email, operator code and status. As a plain class, it compares by identity.
 */
package br.com.quaroro.netapp.data.model.request

class OrderRequest(val clientOrderType   : String,
                   val codeCity          : String,
                   val contractNumber    : String,
                   val description       : String,
                   val email             : String,
                   val operatorCode      : String,
                   val orderStatus       : String)
