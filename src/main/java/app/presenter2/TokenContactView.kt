/*
 * Extends ActivityView with start, loading contacts, resending a token to a chosen contact,
 * validating a code, and three exits: close, unrecognized contact and later.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel

/**
 * Contract the token registration flow (ClaroTokenRegisterFlowActivity) calls.
 */
interface TokenContactView : ActivityView {
    fun start()
    fun loadContacts()
    fun resendToken(contact: ClaroTokenContactDataTel)
    fun validateCode(code: String)
    fun onCloseFlow()
    fun onUnrecognizedContact()
    fun onLater()
}
