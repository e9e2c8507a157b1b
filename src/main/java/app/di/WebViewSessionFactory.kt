/*
 * Assembles a WebViewActivityPresenter for Koin: the view comes from the caller's definition
 * parameters, and every other collaborator is resolved from the scope into a typed local before
 * the constructor runs. The class has the Scope-plus-DefinitionParameters shape of a Koin
 * definition, and each call builds a new presenter.
 */
package app.di

import app.presenter2.WebPageView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.api.ChatSession
import app.api.ConfigFlags
import app.manager.SessionManager
import app.presenter.WebViewActivityPresenter
import app.usecase.ContractSessionViewModel
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService

/**
 * Builds WebViewActivityPresenter from the caller's view and seven dependencies, each obtained from
 * factory.get called with its class and two nulls.
 */
class WebViewSessionFactory : Function2<Scope, DefinitionParameters, WebViewActivityPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): WebViewActivityPresenter {
        // Declaring WebPageView fixes what component1 returns, so the caller's first definition
        // parameter must be a WebPageView.
        val technicalVisitView: WebPageView = parameters.component1()
        // Each get asks for the unqualified definition of its type and passes no parameters.
        val sessionManager: SessionManager = factory.get(SessionManager::class, null, null)
        val contractSessionViewModel: ContractSessionViewModel = factory.get(ContractSessionViewModel::class, null, null)
        val chatSession: ChatSession = factory.get(ChatSession::class, null, null)
        val userContractUseCase: UserContractUseCase = factory.get(UserContractUseCase::class, null, null)
        val refreshWebViewTokenInMemoryService: RefreshWebViewTokenInMemoryService =
            factory.get(RefreshWebViewTokenInMemoryService::class, null, null)
        val configFlags: ConfigFlags = factory.get(ConfigFlags::class, null, null)
        val firebaseAnalyticsService: FirebaseAnalyticsService = factory.get(FirebaseAnalyticsService::class, null, null)

        // Named arguments bind several locals to parameters with other names:
        // ContractSessionViewModel to sessionUseCase, ChatSession to cookieRepository and
        // ConfigFlags to remoteConfigRepository. Because of this, the order of the lookups above
        // can change freely.
        return WebViewActivityPresenter(
            view = technicalVisitView,
            sessionManager = sessionManager,
            sessionUseCase = contractSessionViewModel,
            cookieRepository = chatSession,
            contractUseCase = userContractUseCase,
            refreshWebViewTokenInMemoryService = refreshWebViewTokenInMemoryService,
            remoteConfigRepository = configFlags,
            firebaseAnalyticsService = firebaseAnalyticsService
        )
    }
}
