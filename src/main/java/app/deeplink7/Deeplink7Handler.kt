package app.deeplink7

import android.content.Context
import android.net.Uri
import app.clock.OperationType
import app.deeplink.UtmParser
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser
import br.com.quaroro.netapp.presentation.view.activity.NewClaroClubeActivity

/**
 * The club registration link (OperationType.CLARO_CLUB_REGISTRATION) opens the club home, which
 * sends a non-member on to registration.
 */
class Deeplink7Handler : DeeplinkHandler {
    override val url: String
        get() = OperationType.CLARO_CLUB_REGISTRATION.operation

    override val parser: DeeplinkParser
        get() = UtmParser()

    override val navigator: DeeplinkNavigator
        get() = ClubRegistrationNavigator()

    /** Prefix match, so query parameters after the link still match. */
    override fun matchesUri(uri: Uri?): Boolean = (uri?.toString() ?: "").startsWith(url)

    private class ClubRegistrationNavigator : DeeplinkNavigator {
        override fun open(context: Context, uri: Uri?) {
            context.startActivity(NewClaroClubeActivity.newRegistrationIntent(context, null))
        }
    }
}
