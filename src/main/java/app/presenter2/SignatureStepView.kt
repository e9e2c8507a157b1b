package app.presenter2

import br.com.quaroro.netapp.domain.model.Signature

/**
 * The step display takes a title, and the plain signature display does not.
 */
interface SignatureStepView : ActivityView {
    fun showSignatureStep(info: Signature, title: String): Unit
    fun showSignature(info: Signature): Unit
}
