/*
 * Forwards network-tips screen events to the view and to Firebase analytics, holding no state.
 * attach records the screen name, and loadTips only asks the view to set listeners. The two start
 * methods log button clicks under the same category and action with different labels.
 */
package app.presenter

import android.app.Activity
import app.presenter2.NeedHelpNetworkTipsPresenter
import app.presenter2.NeedHelpNetworkTipsView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class NeedHelpNetworkTipsPresenterImpl(
    private val view: NeedHelpNetworkTipsView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), NeedHelpNetworkTipsPresenter {
    override fun startInternetHelp() {
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "ainda-nao")
    }

    override fun loadTips() {
        view.setListeners()
    }

    override fun attach(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/suporte/solicitar-suporte/resultado-dicas/")
    }

    override fun startSelfDiagnosis() {
        firebaseAnalyticsService.logEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "tudo-certo")
    }

    companion object
}
