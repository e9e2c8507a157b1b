package app.presenter2

import br.com.quaroro.netapp.domain.model.Signature

/**
 * Activating a signature: init opens the two-factor page, confirm sends the token it returned.
 */
interface SignatureStepView : ActivityView {
    fun initTwoFactorAuthentication(signature: Signature): Unit
    fun confirmTwoFactorAuthentication(signature: Signature, token: String): Unit
}
