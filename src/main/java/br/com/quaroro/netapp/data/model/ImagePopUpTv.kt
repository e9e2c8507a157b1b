package br.com.quaroro.netapp.data.model

/**
 * mobile is a var, so equals and hashCode can change after construction.
 */
data class ImagePopUpTv(
    var mobile: String
)
