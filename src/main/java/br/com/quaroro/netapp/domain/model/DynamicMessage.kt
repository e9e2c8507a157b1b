/*
 * Serializable message record of seven required strings and a shouldShow flag, with no defaults.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class DynamicMessage(
    val id: String,
    val key: String,
    val location: String,
    val title: String,
    val message: String,
    val actionLink: String,
    val labelButton: String,
    val shouldShow: Boolean
) : Serializable {

}
