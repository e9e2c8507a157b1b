package signatures.actions

import android.content.Context
import app.util2.openUrl
import br.com.quaroro.netapp.domain.model.Signature

/**
 * Opens the service of an active signature at its access link.
 */
class AccessSignatureAction(private val context: Context, private val signature: Signature) {
    fun execute() {
        context.openUrl(signature.productAccessUrl.orEmpty())
    }
}
