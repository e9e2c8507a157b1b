/*
 * Holds the active flag, the menu and page titles, and the option list for a help screen.
 */
package br.com.quaroro.netapp.data.model

data class NeedHelpFakeDoor(
    val active: Boolean,
    val titleMenu: String,
    val titlePage: String,
    val options: List<NeedHelpFakeDoorOption>
)
