/*
 * Mutable user credential record built on BaseDomainModel.
 */
package br.com.quaroro.netapp.domain.model

class UserCredential(
    var username: String?,
    var name: String,
    var document: String,
    var formattedDocument: String,
    var email: String?,
    var isRegistered: Boolean
) : BaseDomainModel() {
    companion object {
        /**
         * Uses empty strings rather than nulls and marks the user as not registered.
         */
        fun createEmpty() = UserCredential("", "", "", "", "", false)
    }
}
