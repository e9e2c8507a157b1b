/*
 * Shows a support video using body text from remote config and reports screen views and play and
 * close clicks to Firebase. None of these calls depends on another, and no state is held.
 */
package app.presenter

import android.app.Activity
import app.presenter2.NeedHelpVideoContract
import app.presenter2.NeedHelpVideoViewModel
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SupportVideoPresenter(
        val view: NeedHelpVideoContract,
        private val remoteConfigUseCase: RemoteConfigReader,
        private val firebaseAnalyticsService: FirebaseAnalyticsService)
    : BasePresenter(), NeedHelpVideoViewModel {

    override fun start() {
        view.showVideo(remoteConfigUseCase.bodyText)
    }

    /**
     * The activity is used only to tag the current screen for analytics and is not kept.
     */
    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/suporte/solicitar-suporte/videos/")
    }

    override fun onPlayClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "video-player")
    }

    override fun onCloseClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "video-voltar")
    }
}
