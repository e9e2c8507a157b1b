/*
 * Serializable message record with id, key, location, title, text, action link, button label and a
 * visibility flag.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class DynamicMessageData(
    val id: String,
    val key: String,
    val location: String,
    val title: String,
    val text: String,
    val actionLink: String,
    val labelButton: String,
    val visible: Boolean
): Serializable
