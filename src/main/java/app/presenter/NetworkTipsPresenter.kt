/*
 * Logs support video-tips analytics and passes the remote-config body text to the view for its
 * click listeners. The three click events share one category and action and differ only by label,
 * and the screen is reported on each resume.
 */
package app.presenter

import android.app.Activity
import app.presenter2.NetworkTipsContract
import app.presenter2.NetworkTipsViewModel
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class NetworkTipsPresenter(
    private val view: NetworkTipsContract,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), NetworkTipsViewModel {

    override fun onViewReady() {
        // bodyText is passed straight through, and let only names it videoUrl.
        remoteConfigUseCase.bodyText.let { videoUrl ->
            view.setupClickListeners(videoUrl)
        }
    }

    override fun onContactClicked() {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:suporte:solicitar-suporte",
            "clique:botao",
            "video-proximo"
        )
    }

    override fun onResume(activity: Activity) {
        // This runs on every resume, so coming back to the screen reports it again.
        firebaseAnalyticsService.setCurrentScreen(
            activity,
            "/suporte/solicitar-suporte/video-dicas/"
        )
    }

    override fun onVideoClicked() {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:suporte:solicitar-suporte",
            "clique:botao",
            "video-player"
        )
    }

    override fun onBackClicked() {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:suporte:solicitar-suporte",
            "clique:botao",
            "video-voltar"
        )
    }
}
