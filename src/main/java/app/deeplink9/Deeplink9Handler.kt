package app.deeplink9

import android.content.Context
import android.net.Uri
import app.clock.OperationType
import app.deeplink.UtmParser
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser
import br.com.quaroro.netapp.presentation.view.activity.signatures.MySignaturesActivity

/**
 * The my-subscriptions link (OperationType.GO_TO_MY_SIGNATURE) opens the signatures list.
 */
class Deeplink9Handler : DeeplinkHandler {
    override val url: String
        get() = OperationType.GO_TO_MY_SIGNATURE.operation

    override val parser: DeeplinkParser
        get() = UtmParser()

    override val navigator: DeeplinkNavigator
        get() = MySignaturesNavigator()

    /** Prefix match, so query parameters after the link still match. */
    override fun matchesUri(uri: Uri?): Boolean = (uri?.toString() ?: "").startsWith(url)

    private class MySignaturesNavigator : DeeplinkNavigator {
        override fun open(context: Context, uri: Uri?) {
            context.startActivity(MySignaturesActivity.createIntent(context))
        }
    }
}
