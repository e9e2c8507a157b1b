/*
 * Open class of nine nullable fields that all default to null; it is not a data class, so equality
 * is by reference.
 */
package br.com.quaroro.netapp.domain.model

open class Decoder(
    val code: String? = null,
    val status: String? = null,
    val type: String? = null,
    val isHDMax: Boolean? = null,
    val technology: String? = null,
    val localization: String? = null,
    val equipmentId: String? = null,
    val smartcard: String? = null,
    val exhibitionName: String? = null
) {

}
