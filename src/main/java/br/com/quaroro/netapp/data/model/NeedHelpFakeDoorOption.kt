/*
 * Describes one help option: its title and whether it shows a text field, both nullable.
 */
package br.com.quaroro.netapp.data.model

class NeedHelpFakeDoorOption(
    val title: String?,
    val withTextField: Boolean?
)
