/*
 * Assembles an OverviewPresenter for Koin, the largest of these definitions. It reads the caller's
 * view, resolves every other dependency from the scope into a typed local, then passes all twenty
 * values to the constructor. The class is internal and has the Scope-plus-DefinitionParameters
 * shape of a Koin definition lambda, and each call builds a new presenter.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.auth.AuthTokenRefresher
import app.manager.SessionManager
import app.persistence.PreferencesStorage
import app.presenter.OverviewPresenter
import app.presenter2.OverviewView
import app.usecase.AccountInfoLoader
import app.usecase.CampaignsFacade
import app.usecase.FinancialUseCase
import app.usecase.LoginUseCase
import app.usecase.NotificationUseCase
import app.usecase.ProtocolAccessUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.SendSmsProtocolUseCase
import app.usecase.SignatureUseCase
import app.usecase.SupportUseCase
import app.usecase.TwoFactorTokenService
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryImplService

/**
 * Builds OverviewPresenter from the caller's view plus nineteen dependencies, each obtained from
 * factory.get called with its class and two nulls.
 */
internal class TradingServiceFactory : Function2<Scope, DefinitionParameters, OverviewPresenter> {
    /**
     * All lookups run before the constructor call, in the same order as its arguments, so an
     * exception from any lookup propagates before a presenter is created.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): OverviewPresenter {
        // The explicit OverviewView type fixes what component1 returns, so the caller's first
        // definition parameter must be an OverviewView.
        val homeListener: OverviewView = parameters.component1()
        // Each get passes null for both qualifier and parameters, so every lookup resolves the
        // unqualified definition of its type without extra arguments.
        val contractUseCase: UserContractUseCase = factory.get(UserContractUseCase::class, null, null)
        val accountUseCase: UserAccountUseCase = factory.get(UserAccountUseCase::class, null, null)
        // Some local names differ from their types, such as userLoginInfoUseCase holding a
        // LoginUseCase; go by the declared type when matching locals to constructor positions.
        val userLoginInfoUseCase: LoginUseCase = factory.get(LoginUseCase::class, null, null)
        val twoFactorTokenService: TwoFactorTokenService = factory.get(TwoFactorTokenService::class, null, null)
        val accountInfoLoader: AccountInfoLoader = factory.get(AccountInfoLoader::class, null, null)
        val sessionManager: SessionManager = factory.get(SessionManager::class, null, null)
        // invoiceUseCase holds a FinancialUseCase and is the eighth argument, right after
        // sessionManager.
        val invoiceUseCase: FinancialUseCase = factory.get(FinancialUseCase::class, null, null)
        val notificationUseCase: NotificationUseCase = factory.get(NotificationUseCase::class, null, null)
        val signatureUseCase: SignatureUseCase = factory.get(SignatureUseCase::class, null, null)
        val repositoryHolder: RepositoryHolder = factory.get(RepositoryHolder::class, null, null)
        val firebaseAnalyticsService: FirebaseAnalyticsService = factory.get(FirebaseAnalyticsService::class, null, null)
        val remoteConfig: RemoteConfigReader = factory.get(RemoteConfigReader::class, null, null)
        val campaignsFacade: CampaignsFacade = factory.get(CampaignsFacade::class, null, null)
        val pixInMemoryImplService: PixInMemoryImplService = factory.get(PixInMemoryImplService::class, null, null)
        val supportUseCase: SupportUseCase = factory.get(SupportUseCase::class, null, null)
        // preferencesSessionService holds PreferencesStorage, the same type other definitions here
        // pass as persistenceService.
        val preferencesSessionService: PreferencesStorage = factory.get(PreferencesStorage::class, null, null)
        val protocolAccessUseCase: ProtocolAccessUseCase = factory.get(ProtocolAccessUseCase::class, null, null)
        val sendSmsProtocolUseCase: SendSmsProtocolUseCase = factory.get(SendSmsProtocolUseCase::class, null, null)
        // authTokenRefresher is fetched last and passed last, so a new trailing dependency would
        // follow it in both places.
        val authTokenRefresher: AuthTokenRefresher = factory.get(AuthTokenRefresher::class, null, null)

        // Arguments are positional, so this list must keep the OverviewPresenter constructor's
        // parameter order. Adding or moving a dependency means editing both the locals and this
        // call.
        return OverviewPresenter(
            homeListener,
            contractUseCase,
            accountUseCase,
            userLoginInfoUseCase,
            twoFactorTokenService,
            accountInfoLoader,
            sessionManager,
            invoiceUseCase,
            notificationUseCase,
            signatureUseCase,
            repositoryHolder,
            firebaseAnalyticsService,
            remoteConfig,
            campaignsFacade,
            pixInMemoryImplService,
            supportUseCase,
            preferencesSessionService,
            protocolAccessUseCase,
            sendSmsProtocolUseCase,
            authTokenRefresher,
        )
    }
}
