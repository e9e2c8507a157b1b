/*
 * Signatures view that shows and hides loading around either the Signatures or an empty state.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Signatures

interface SignaturesView : BaseView{
    fun showLoading(): Unit
    fun showSignatures(signatures: Signatures): Unit
    fun showEmptySignatures(): Unit
    fun hideLoading(): Unit
}
