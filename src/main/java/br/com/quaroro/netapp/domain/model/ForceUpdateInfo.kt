/*
 * Holds whether an update is required, plus its link, title and message text.
 */
package br.com.quaroro.netapp.domain.model

class ForceUpdateInfo(
    val update: Boolean,
    val link: String,
    val title: String,
    val message: String
)
