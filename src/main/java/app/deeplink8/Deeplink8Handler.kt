package app.deeplink8

import android.content.Context
import android.net.Uri
import app.clock.OperationType
import app.deeplink.UtmParser
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser
import br.com.quaroro.netapp.presentation.view.activity.NewClaroClubeActivity

/**
 * The redeem-points link (OperationType.CLARO_CLUB_REDEEM_POINTS) opens the club home, where the
 * points are redeemed.
 */
class Deeplink8Handler : DeeplinkHandler {
    override val url: String
        get() = OperationType.CLARO_CLUB_REDEEM_POINTS.operation

    override val parser: DeeplinkParser
        get() = UtmParser()

    override val navigator: DeeplinkNavigator
        get() = RedeemPointsNavigator()

    /** Prefix match, so query parameters after the link still match. */
    override fun matchesUri(uri: Uri?): Boolean = (uri?.toString() ?: "").startsWith(url)

    private class RedeemPointsNavigator : DeeplinkNavigator {
        override fun open(context: Context, uri: Uri?) {
            context.startActivity(NewClaroClubeActivity.newIntent(context))
        }
    }
}
