package app.di

import app.api.ChatSession
import app.api.ConfigFlags
import app.manager.SessionManager
import app.presenter.WebViewPresenter4
import app.presenter2.FormView
import app.usecase.ContractSessionViewModel
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService
import sl.p_2
import tl.m_2

/**
 * Builds a new WebViewPresenter4 on each call from eight arguments.
 */
class RefreshTokenRepositoryDefinition : m_2<WebViewPresenter4>(2), p_2<bo.a_2, yn.a_2, WebViewPresenter4> {
    override fun v(factory: bo.a_2, params: yn.a_2): WebViewPresenter4 {
        // Analytics comes right after the FormView, ahead of the session and contract types, and
        // ConfigFlags is last. The order must match the WebViewPresenter4 constructor.
        return WebViewPresenter4(
            params.a<FormView>(),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(ContractSessionViewModel::class, null, null),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(ChatSession::class, null, null),
            factory.e(RefreshWebViewTokenInMemoryService::class, null, null),
            factory.e(ConfigFlags::class, null, null)
        )
    }
}
