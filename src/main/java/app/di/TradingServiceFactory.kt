package app.di

import app.auth.AuthTokenRefresher
import app.manager.SessionManager
import app.persistence.PreferencesStorage
import app.presenter.HomePresenter4
import app.presenter2.HomeView2
import app.usecase.AccountInfoLoader
import app.usecase.CampaignsFacade
import app.usecase.InvoiceUseCase3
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
 * Builds HomePresenter4 from the caller's view plus nineteen dependencies, each obtained from
 * factory.e called with its class and two nulls.
 */
class TradingServiceFactory : Function2<bo.a_2, yn.a_2, HomePresenter4> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): HomePresenter4 {
        // Only the view comes from parameters, and every other value below comes from factory.
        val homeListener: HomeView2 = parameters.a()
        // These calls run one by one in this order. If any one throws, the later calls never run
        // and no presenter is built.
        val contractUseCase: UserContractUseCase = factory.e(UserContractUseCase::class, null, null)
        val accountUseCase: UserAccountUseCase = factory.e(UserAccountUseCase::class, null, null)
        val userLoginInfoUseCase: LoginUseCase = factory.e(LoginUseCase::class, null, null)
        val twoFactorTokenService: TwoFactorTokenService = factory.e(TwoFactorTokenService::class, null, null)
        val accountInfoLoader: AccountInfoLoader = factory.e(AccountInfoLoader::class, null, null)
        val sessionManager: SessionManager = factory.e(SessionManager::class, null, null)
        val invoiceUseCase: InvoiceUseCase3 = factory.e(InvoiceUseCase3::class, null, null)
        val notificationUseCase: NotificationUseCase = factory.e(NotificationUseCase::class, null, null)
        val signatureUseCase: SignatureUseCase = factory.e(SignatureUseCase::class, null, null)
        val repositoryHolder: RepositoryHolder = factory.e(RepositoryHolder::class, null, null)
        val firebaseAnalyticsService: FirebaseAnalyticsService = factory.e(FirebaseAnalyticsService::class, null, null)
        val remoteConfig: RemoteConfigReader = factory.e(RemoteConfigReader::class, null, null)
        val campaignsFacade: CampaignsFacade = factory.e(CampaignsFacade::class, null, null)
        val pixInMemoryImplService: PixInMemoryImplService = factory.e(PixInMemoryImplService::class, null, null)
        val supportUseCase: SupportUseCase = factory.e(SupportUseCase::class, null, null)
        val preferencesSessionService: PreferencesStorage = factory.e(PreferencesStorage::class, null, null)
        val protocolAccessUseCase: ProtocolAccessUseCase = factory.e(ProtocolAccessUseCase::class, null, null)
        val sendSmsProtocolUseCase: SendSmsProtocolUseCase = factory.e(SendSmsProtocolUseCase::class, null, null)
        val authTokenRefresher: AuthTokenRefresher = factory.e(AuthTokenRefresher::class, null, null)

        // Arguments are positional, so this list must keep the HomePresenter4 constructor's
        // parameter order. Adding or moving a dependency means editing both the locals and this
        // call.
        return HomePresenter4(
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
