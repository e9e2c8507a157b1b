package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.mapper.HelpMessageFormatter
import app.presenter.NeedHelpPresenter3
import app.presenter2.ContractSignView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserCredentialUseCase
import app.usecase.UserAccountUseCase

/**
 * Builds NeedHelpPresenter3 from ten positional arguments: the ContractSignView from params, then
 * nine classes requested from factory.
 */
internal object PortfolioServiceFactory : Function2<bo.a_2, yn.a_2, NeedHelpPresenter3> {
    /**
     * The argument order must track the constructor exactly, and every factory request passes null
     * for both trailing arguments.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = NeedHelpPresenter3(
        params.a<ContractSignView>(),
        factory.e(
            SystemServices::class,
            null,
            null
        ),
        factory.e(SupportUseCase::class, null, null),
        factory.e(
            SupportInMemoryService::class,
            null,
            null
        ),
        factory.e(
            UserCredentialUseCase::class,
            null,
            null
        ),
        factory.e(
            FirebaseAnalyticsService::class,
            null,
            null
        ),
        factory.e(
            HelpMessageFormatter::class,
            null,
            null
        ),
        factory.e(
            RemoteConfigReader::class,
            null,
            null
        ),
        factory.e(UserContractUseCase::class, null, null),
        factory.e(
            UserAccountUseCase::class,
            null,
            null
        )
    )
}
