/*
 * Serializable data class grouping deal items, an adhesion item, fidelity and penalty integers and
 * an installation fee.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.data.model.request.AdhesionItem
import java.io.Serializable

data class DetailProductsRemote(
    val deal: List<DealItem>,
    val adhesion: AdhesionItem,
    val fidelity: Int,
    val penalty: Int,
    val installationFee: Double
) : Serializable
