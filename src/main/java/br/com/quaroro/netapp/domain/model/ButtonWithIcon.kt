/*
 * Pairs a button type with a label and a drawable resource id.
 */
package br.com.quaroro.netapp.domain.model

data class ButtonWithIcon(
    val typeButton: ButtonType,
    val text: String,
    val icon: Int,
    var themeRedCardFastAccess:Boolean = false
)
