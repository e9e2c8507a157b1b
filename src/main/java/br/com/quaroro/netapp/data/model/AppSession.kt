/*
 * Mutable holder for session data; every field starts as null until assigned.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.domain.model.Contract

class AppSession {
    var contract: Contract? = null
    var accessToken: String? = null
    var document: String? = null
    var claroID: String? = null
    var userInfo: String? = null
}
