/*
 * Plain value holder for client contact fields plus a nested AddressInput.
 */
package app.consent

data class ClientDetailsInput(
    val address: AddressInput,
    val message: String,
    val mobileNumber: String,
    val name: String,
    val phoneNumber: String,
    val reference: String,
    val talkTo: String
)
