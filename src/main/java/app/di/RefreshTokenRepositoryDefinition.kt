package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.api.ChatSession
import app.api.ConfigFlags
import app.manager.SessionManager
import app.presenter.SupportWebViewPresenter
import app.presenter2.FormView
import app.usecase.ContractSessionViewModel
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService

/**
 * Builds a new SupportWebViewPresenter on each call from eight arguments.
 */
class RefreshTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, SupportWebViewPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SupportWebViewPresenter {
        // Analytics comes right after the FormView, ahead of the session and contract types, and
        // ConfigFlags is last. The order must match the SupportWebViewPresenter constructor.
        return SupportWebViewPresenter(
            params.component1<FormView>(),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(ContractSessionViewModel::class, null, null),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(ChatSession::class, null, null),
            factory.get(RefreshWebViewTokenInMemoryService::class, null, null),
            factory.get(ConfigFlags::class, null, null)
        )
    }
}
