/*
 * Serializable wrapper around a reassignable list of ItemAtributeMobile entries.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class AtributeMobileRemote(
        var data: List<ItemAtributeMobile>
) : Serializable
