package app.di

import app.api.ChatSession
import app.api.ConfigFlags
import app.manager.SessionManager
import app.presenter.WebViewPresenter2
import app.presenter2.TechnicalVisitView3
import app.usecase.ContractSessionViewModel
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService

/**
 * Builds WebViewPresenter2 from the caller's view and seven dependencies, each obtained from
 * factory.e called with its class and two nulls.
 */
class WebViewSessionFactory : Function2<bo.a_2, yn.a_2, WebViewPresenter2> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): WebViewPresenter2 {
        val technicalVisitView: TechnicalVisitView3 = parameters.a()
        // These calls run in this order before construction. If one throws, the later ones are
        // skipped and no presenter is built.
        val sessionManager: SessionManager = factory.e(SessionManager::class, null, null)
        val contractSessionViewModel: ContractSessionViewModel = factory.e(ContractSessionViewModel::class, null, null)
        val chatSession: ChatSession = factory.e(ChatSession::class, null, null)
        val userContractUseCase: UserContractUseCase = factory.e(UserContractUseCase::class, null, null)
        val refreshWebViewTokenInMemoryService: RefreshWebViewTokenInMemoryService =
            factory.e(RefreshWebViewTokenInMemoryService::class, null, null)
        val configFlags: ConfigFlags = factory.e(ConfigFlags::class, null, null)
        val firebaseAnalyticsService: FirebaseAnalyticsService = factory.e(FirebaseAnalyticsService::class, null, null)

        // Named arguments tie each local to its parameter, so these lines can be reordered without
        // changing which value reaches which parameter.
        return WebViewPresenter2(
            technicalVisitView3 = technicalVisitView,
            sessionManager = sessionManager,
            contractSessionViewModel = contractSessionViewModel,
            chatSession = chatSession,
            userContractUseCase = userContractUseCase,
            refreshWebViewTokenInMemoryService = refreshWebViewTokenInMemoryService,
            configFlags = configFlags,
            firebaseAnalyticsService = firebaseAnalyticsService
        )
    }
}
