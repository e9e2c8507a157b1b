package signatures.actions

import android.content.Context
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.presentation.view.activity.signatures.MySignaturesTwoFactorAuthenticationActivity

/**
 * Activating a signature goes through the two-factor confirmation screen.
 */
class ActivateSignatureAction(
    private val context: Context,
    private val signature: Signature,
    private val originFromMySignatures: Boolean
) {
    fun execute() {
        context.startActivity(
            MySignaturesTwoFactorAuthenticationActivity.newIntent(context, signature, originFromMySignatures)
        )
    }
}
