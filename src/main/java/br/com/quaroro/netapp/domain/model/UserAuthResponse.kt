/*
 * Mutable authentication result holding user info, tokens, identifiers and document.
 */
package br.com.quaroro.netapp.domain.model

data class UserAuthResponse(
    var userInfo: String,
    var accessToken: String,
    var idmSID: String,
    var claroId: String,
    var document: String
){
    companion object {
        /**
         * Fills all five fields with empty strings, not nulls.
         */
        fun createEmpty() = UserAuthResponse("", "", "","","")
    }
}
