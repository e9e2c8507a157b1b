package di

import app.hub.MivaLioHubInteractor
import app.usecase.AccountInfoLoader
import app.usecase.CampaignsFacade
import app.usecase.ContractSessionViewModel
import app.usecase.ExpirationDateUseCase
import app.usecase.GraphQlEventSender
import app.usecase.GraphQlQueryRunner
import app.usecase.PaymentPromiseUseCase
import app.usecase.PaymentBankFacade
import app.usecase.PaymentContractUseCase
import app.usecase.PaymentFacade
import app.usecase.PaymentProtocolViewModel
import app.usecase.PromotionApiClient
import app.usecase.ProtocolAccessUseCase
import app.usecase.RegisterDebitCardUseCase
import app.usecase.ScheduleValidationFacade
import app.usecase.SessionViewModel
import app.usecase.SsoPingUseCase
import app.usecase.SsoTokenProvider
import app.usecase.TokenEnabledUseCase
import app.usecase.UserCredentialUseCase
import org.koin.dsl.module

/**
 * The use cases the presenters and screens inject that DataModuleProvider does not define. Each
 * injection gets a new instance, as in DataModuleProvider.
 */
object UseCaseModule {
    val module = module {
        factory { AccountInfoLoader(get(), get()) }
        factory { CampaignsFacade(get()) }
        factory { ContractSessionViewModel(get(), get()) }
        factory { ExpirationDateUseCase(get(), get()) }
        factory { GraphQlEventSender(get()) }
        factory { GraphQlQueryRunner(get()) }
        factory { PaymentPromiseUseCase(get()) }
        factory { MivaLioHubInteractor(get(), get()) }
        factory { PaymentBankFacade(get()) }
        factory { PaymentContractUseCase(get(), get()) }
        factory { PaymentFacade(get()) }
        factory { PaymentProtocolViewModel(get()) }
        factory { PromotionApiClient(get(), get()) }
        factory { ProtocolAccessUseCase(get()) }
        factory { RegisterDebitCardUseCase(get()) }
        factory { ScheduleValidationFacade(get()) }
        factory { SessionViewModel(get()) }
        factory { SsoPingUseCase(get()) }
        factory { SsoTokenProvider(get()) }
        factory { TokenEnabledUseCase(get()) }
        factory { UserCredentialUseCase(get()) }
    }
}
