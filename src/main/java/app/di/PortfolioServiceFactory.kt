/*
 * Constructs a NeedHelpStartPresenter by combining the caller's ContractSignView with support,
 * credential, contract, account, analytics, formatting, remote-config and system dependencies from
 * the Koin scope. Each invoke resolves all of them afresh and returns a new presenter. Whether the
 * resolved dependencies are shared between presenters is decided by how they are registered in
 * Koin, not here.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.mapper.HelpMessageFormatter
import app.presenter.NeedHelpStartPresenter
import app.presenter2.ContractSignView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserCredentialUseCase
import app.usecase.UserAccountUseCase

/**
 * Builds NeedHelpStartPresenter from ten positional arguments: the ContractSignView from params, then
 * nine classes requested from factory.
 */
internal object PortfolioServiceFactory : Function2<Scope, DefinitionParameters, NeedHelpStartPresenter> {
    /**
     * Positions matter. After the view come SystemServices, SupportUseCase,
     * SupportInMemoryService, UserCredentialUseCase, FirebaseAnalyticsService,
     * HelpMessageFormatter, RemoteConfigReader, UserContractUseCase and UserAccountUseCase, and
     * any change to the constructor's parameter order needs the same change here.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = NeedHelpStartPresenter(
        params.component1<ContractSignView>(),
        factory.get(
            SystemServices::class,
            null,
            null
        ),
        factory.get(SupportUseCase::class, null, null),
        factory.get(
            SupportInMemoryService::class,
            null,
            null
        ),
        factory.get(
            UserCredentialUseCase::class,
            null,
            null
        ),
        factory.get(
            FirebaseAnalyticsService::class,
            null,
            null
        ),
        factory.get(
            HelpMessageFormatter::class,
            null,
            null
        ),
        factory.get(
            RemoteConfigReader::class,
            null,
            null
        ),
        factory.get(UserContractUseCase::class, null, null),
        factory.get(
            UserAccountUseCase::class,
            null,
            null
        )
    )
}
