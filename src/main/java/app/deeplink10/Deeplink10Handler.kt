package app.deeplink10

import android.content.Context
import android.net.Uri
import app.clock.OperationType
import app.deeplink.UtmParser
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity

/**
 * The 5G chip activation link (OperationType.GO_TO_CHIP_ACTIVATION_FIVE_G) opens the same
 * activation page as the settings menu's 5G chip entry.
 */
class Deeplink10Handler : DeeplinkHandler {
    override val url: String
        get() = OperationType.GO_TO_CHIP_ACTIVATION_FIVE_G.operation

    override val parser: DeeplinkParser
        get() = UtmParser()

    override val navigator: DeeplinkNavigator
        get() = ChipActivationNavigator()

    /** Prefix match, so query parameters after the link still match. */
    override fun matchesUri(uri: Uri?): Boolean = (uri?.toString() ?: "").startsWith(url)

    private class ChipActivationNavigator : DeeplinkNavigator {
        override fun open(context: Context, uri: Uri?) {
            context.startActivity(WebViewActivity.newIntent(context, CHIP_ACTIVATION_5G_URL))
        }
    }

    companion object {
        private const val CHIP_ACTIVATION_5G_URL =
            "https://residential.example/atendimento/ativacao-chip-combo-multi-5g"
    }
}
