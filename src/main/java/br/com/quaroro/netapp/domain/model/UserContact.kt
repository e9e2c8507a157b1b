/*
 * Mutable contact lists for a user, plus a signature string.
 */
package br.com.quaroro.netapp.domain.model

data class UserContact(
    var cellphones: List<Cellphone>,
    var emails: List<Email>,
    var signature: String
) {
    companion object {
        /**
         * Starts with no cellphones, no emails and an empty signature.
         */
        fun createEmpty(): UserContact = UserContact(emptyList(), emptyList(), "")
    }
}
