/*
 * Holds four required strings: an update value, a link, a title and a message.
 */
package br.com.quaroro.netapp.data.model

data class ForceUpdateInfoData(
    val update: String,
    val link: String,
    val title: String,
    val message: String
)
