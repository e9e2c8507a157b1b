package app.navigation

import android.content.Context
import br.com.quaroro.netapp.domain.model.Signature
import signatures.actions.AccessSignatureAction
import signatures.actions.ActivateSignatureAction
import signatures.actions.LearnMoreSignatureAction

/**
 * Opens a signature from the home cards the way the signatures list labels it (see
 * SubscriptionsFragment.actionFor): an activated streaming signature is accessed, another activated
 * one opens its details, one not yet activated goes to activation. Nothing opens without a context.
 */
class SignatureNavigation private constructor(private val open: () -> Unit) {

    fun start() = open()

    companion object {
        fun open(context: Context?, signature: Signature, originFromMySignatures: Boolean) = SignatureNavigation {
            context?.let {
                when {
                    signature.isActivated && signature.isStreaming -> AccessSignatureAction(it, signature).execute()
                    signature.isActivated -> LearnMoreSignatureAction(it, signature).execute()
                    else -> ActivateSignatureAction(it, signature, originFromMySignatures).execute()
                }
            }
        }
    }
}
