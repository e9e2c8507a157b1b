/*
 * Connects a self-service install screen to analytics. trackScreen sets the screen name,
 * trackEvent logs under one fixed category, and start asks the view to set up its listeners.
 */
package app.presenter

import android.app.Activity

import app.presenter2.SelfServiceInstallContract
import app.presenter2.ShareView

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SelfServiceInstallPresenter(private val view: ShareView, private val firebaseAnalyticsImplService: FirebaseAnalyticsService) : BasePresenter(), SelfServiceInstallContract {
    companion object {
        /**
         * Every trackEvent call uses this category; callers supply only the action and label.
         */
        private const val CATEGORY_LABEL = "minha-acme-res-app:at:autosservico:instalacao"
    }

    override fun trackScreen(activity: Activity) {
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/autosservico/instalacao")
    }

    override fun trackEvent(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(CATEGORY_LABEL, action, label)
    }

    override fun start() {
        view.setupListeners()
    }
}
