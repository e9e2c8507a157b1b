/*
 * Mutable holder of session token, document and contract fields; strings start null and the flag
 * starts false.
 */
package br.com.quaroro.netapp.data.model

class WatchSessionDataShare {
    var idmToken: String? = null
    var document: String? = null
    var contractNumber: String? = null
    var operatorCode: String? = null
    var isPingFlowEnabled: Boolean = false

}
