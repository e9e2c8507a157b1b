/*
 * Serializable holder of one mobile image string that can be reassigned later.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ImagePopUpTv(
    var mobile: String
) : Serializable
