/*
 * Connects the second self-service install step to analytics and its view. Attaching an activity
 * records a fixed screen name, start has the view bind its listeners, and each tracked event is
 * logged under one category.
 */
package app.presenter

import android.app.Activity
import app.presenter2.BannerView
import app.presenter2.SelfServiceInstallStep2View
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class InstallationPresenter(private val view: SelfServiceInstallStep2View,
                            private val firebaseAnalyticsImplService: FirebaseAnalyticsService) : BasePresenter(),
        BannerView {

    companion object {
        /**
         * Only action and label vary between events sent through trackEvent.
         */
        const val EVENT_CATEGORY = "minha-claro-res-app:at:autosservico:instalacao"
    }

    override fun attachActivity(activity: Activity) =
            firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/instalacao")

    override fun start() = view.bindListeners()

    override fun trackEvent(action: String, label: String) =
            firebaseAnalyticsImplService.logEvent(EVENT_CATEGORY, action, label)
}
