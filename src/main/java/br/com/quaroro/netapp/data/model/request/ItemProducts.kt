/*
 * Describes a product with a Deal list, contract flag, AdhesionItem and integer price, fidelity,
 * penalty and installation fee.
 */
package br.com.quaroro.netapp.data.model.request

import br.com.quaroro.netapp.domain.model.Deal

data class ItemProducts(
    var deal: List<Deal>,
    var id: Int,
    var hasContract: Boolean,
    var name: String,
    var price: Int,
    var type: String,
    var adhesion: AdhesionItem,
    var fidelity: Int,
    var penalty: Int,
    var installationFee: Int
)
