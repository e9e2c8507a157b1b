/*
 * Partner entry with icon, title and description as Int values, plus a URL and an analytics event.
 */
package br.com.quaroro.netapp.domain.model

data class ClaroClubPartners(val icon: Int,
                             val title: Int,
                             val description: Int,
                             val url: String,
                             val analyticsEvent: String)
