package signatures.actions

import android.content.Context
import app.util2.openUrl
import br.com.quaroro.netapp.domain.model.Signature

/**
 * Opens the signature's product page.
 */
class LearnMoreSignatureAction(private val context: Context, private val signature: Signature) {
    fun execute() {
        context.openUrl(signature.productDetailUrl)
    }
}
