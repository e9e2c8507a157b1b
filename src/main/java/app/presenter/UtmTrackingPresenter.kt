/*
 * Routes an incoming deep link and records its UTM data, but only for a session with an access
 * token. showImage finds the handler for the URI and hands it to the view. It then sets the parsed
 * origin and UTM fields on the analytics service and logs the handler's event.
 */
package app.presenter

import android.net.Uri
import app.deeplink3.DeeplinkAnalytics
import app.deeplink3.DeeplinkHandler
import app.deeplink4.DeepLinkRouter
import app.manager.SessionManager
import app.presenter2.FileView
import app.presenter2.DeeplinkRoutingContract
import br.com.quaroro.netapp.data.analytics.AnalyticsParametersData
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class UtmTrackingPresenter(
    val view: FileView,
    val sessionManager: SessionManager,
    val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), DeeplinkRoutingContract {
    /**
     * Without an access token the link is not routed, no UTM parameters are set and no event is
     * logged; the view only clears its selection.
     */
    override fun showImage(uri: Uri) {
        if (sessionManager.hasAccessToken()) {
            val handler = DeepLinkRouter.findHandler(uri)
            view.showSelectedFile(handler)
            setUtmParameters(handler, uri)
            logUtmEvent(handler)
        } else {
            view.clearSelectedFile()
        }
    }

    private fun setUtmParameters(handler: DeeplinkHandler, uri: Uri) {
        val parameters = handler.parser.parse(uri)
        firebaseAnalyticsImplService.setParametersUtm(
            AnalyticsParametersData(
                parameters.origin,
                parameters.utmSource,
                parameters.utmCampaign,
                parameters.utmMedium
            )
        )
    }

    private fun logUtmEvent(handler: DeeplinkHandler) {
        val metadata = handler.analytics

        // The event is logged only when category, action and label are all non-empty. UTM
        // parameters have already been set either way.
        if (hasAllUtmParams(metadata)) {
            firebaseAnalyticsImplService.logEvent(metadata.category, metadata.action, metadata.label)
        }
    }

    private fun hasAllUtmParams(urlParameterObject: DeeplinkAnalytics): Boolean = urlParameterObject
        .run {
            category.isNotEmpty() && action.isNotEmpty() && label.isNotEmpty()
        }
}
