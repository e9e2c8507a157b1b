package app.di

import app.campaign.CampaignUseCase
import app.usecase.AppointmentUseCase
import app.usecase.BannerUseCase
import app.usecase.BiometricUseCase
import app.usecase.BudgetUseCase
import app.usecase.ConsentUseCase
import app.usecase.ContactInformationUseCase
import app.usecase.ContactUseCase
import app.usecase.CredentialUseCase
import app.usecase.DebitCardUseCase
import app.usecase.DeviceUseCase
import app.usecase.EventUseCase
import app.usecase.FeatureFlagUseCase
import app.usecase.ForceUpdateUseCase
import app.usecase.HubUseCase
import app.usecase.InvoiceContractUseCase
import app.usecase.InvoiceDetailsUseCase
import app.usecase.InvoiceDownloadUseCase
import app.usecase.InvoiceHistoryUseCase
import app.usecase.InvoiceListUseCase
import app.usecase.InvoiceSessionUseCase
import app.usecase.InvoiceUseCase
import app.usecase.InvoiceViewModel
import app.usecase.LoginUseCase
import app.usecase.LoyaltyUseCase
import app.usecase.NotificationUseCase
import app.usecase.OfferUseCase
import app.usecase.OrderUseCase
import app.usecase.PasswordValidationUseCase
import app.usecase.PaymentMethodUseCase
import app.usecase.PaymentStatusUseCase
import app.usecase.PaymentUseCase
import app.usecase.PlanDetailsUseCase
import app.usecase.PlanListUseCase
import app.usecase.PlanUseCase
import app.usecase.PromotionUseCase
import app.usecase.ProtocolInformationUseCase
import app.usecase.ProtocolListUseCase
import app.usecase.ProtocolUseCase
import app.usecase.ResearchUseCase
import app.usecase.ScheduleUseCase
import app.usecase.SendSmsProtocolUseCase
import app.usecase.SignatureUseCase
import app.usecase.SsoUseCase
import app.usecase.SupportUseCase
import app.usecase.SurveyUseCase
import app.usecase.TokenUseCase
import app.usecase.TwoFactorUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserPreferencesUseCase
import app.usecase.UserUseCase
import org.koin.dsl.module

/**
 * Holds the Koin definitions for the use cases. The module does nothing until it is passed to Koin
 * at startup.
 */
object DataModuleProvider {

    /**
     * Declaration order inside this block does not matter. Each get() is resolved only when an
     * instance is requested, so a missing binding fails at runtime, not at compile time.
     */
    val module = module {

        // factory builds a new instance on every request. Nothing here is shared or cached between
        // callers. Each entry is bound under the type in angle brackets, so lookups must use
        // exactly that type.
        factory<InvoiceContractUseCase> { InvoiceContractUseCase(get(), get()) }
        factory<OfferUseCase> { OfferUseCase(get(), get()) }
        factory<PlanUseCase> { PlanUseCase(get(), get()) }
        factory<ScheduleUseCase> { ScheduleUseCase(get(), get()) }
        factory<PlanDetailsUseCase> { PlanDetailsUseCase(get()) }
        factory<NotificationUseCase> { NotificationUseCase(get()) }
        factory<PromotionUseCase> { PromotionUseCase(get()) }
        factory<TokenUseCase> { TokenUseCase(get(), get()) }
        factory<TwoFactorUseCase> { TwoFactorUseCase(get(), get()) }
        factory<SsoUseCase> { SsoUseCase(get(), get()) }
        factory<ForceUpdateUseCase> { ForceUpdateUseCase(get()) }
        factory<UserContractUseCase> { UserContractUseCase(get(), get(), get(), get()) }
        factory<ConsentUseCase> { ConsentUseCase(get()) }
        factory<FeatureFlagUseCase> { FeatureFlagUseCase(get()) }
        factory<CredentialUseCase> { CredentialUseCase(get()) }
        factory<InvoiceSessionUseCase> { InvoiceSessionUseCase(get(), get()) }
        factory<InvoiceListUseCase> { InvoiceListUseCase(get()) }
        factory<PaymentUseCase> { PaymentUseCase(get()) }
        factory<InvoiceDetailsUseCase> { InvoiceDetailsUseCase(get()) }
        // Each get() infers its type from the constructor parameter it fills. Adding or removing a
        // constructor parameter means changing the number of get() calls here to match.
        factory<LoginUseCase> { LoginUseCase(get(), get(), get(), get(), get()) }
        factory<UserUseCase> { UserUseCase(get()) }
        factory<BiometricUseCase> { BiometricUseCase(get()) }
        factory<SignatureUseCase> { SignatureUseCase(get()) }
        factory<InvoiceUseCase> { InvoiceUseCase(get(), get(), get()) }
        factory<InvoiceHistoryUseCase> { InvoiceHistoryUseCase(get()) }
        // This is registered with factory like the others, so every injection point receives its
        // own instance.
        factory<InvoiceViewModel> {
            InvoiceViewModel(
                get(), get(), get(), get(),
                get(), get()
            )
        }
        // This needs no dependencies, so it can be built without anything else registered.
        factory<PasswordValidationUseCase> { PasswordValidationUseCase() }
        factory<PaymentStatusUseCase> { PaymentStatusUseCase(get()) }
        factory<InvoiceDownloadUseCase> { InvoiceDownloadUseCase(get()) }
        factory<UserPreferencesUseCase> { UserPreferencesUseCase(get()) }
        factory<ProtocolUseCase> { ProtocolUseCase(get()) }
        factory<DeviceUseCase> { DeviceUseCase(get(), get()) }
        // All seven dependencies must already be defined in some loaded module, or creating this
        // fails.
        factory<SupportUseCase> { SupportUseCase(get(), get(), get(), get(), get(), get(), get()) }
        factory<OrderUseCase> { OrderUseCase(get()) }
        factory<UserAccountUseCase> { UserAccountUseCase(get(), get(), get(), get(), get(), get(), get()) }
        factory<LoyaltyUseCase> { LoyaltyUseCase(get()) }
        factory<SendSmsProtocolUseCase> { SendSmsProtocolUseCase(get()) }
        factory<ProtocolInformationUseCase> { ProtocolInformationUseCase(get()) }
        factory<BannerUseCase> { BannerUseCase(get()) }
        factory<CampaignUseCase> { CampaignUseCase(get(), get()) }
        factory<ContactUseCase> { ContactUseCase(get()) }
        factory<ProtocolListUseCase> { ProtocolListUseCase(get()) }
        factory<PlanListUseCase> { PlanListUseCase(get()) }
        factory<ResearchUseCase> { ResearchUseCase(get()) }
        factory<SurveyUseCase> { SurveyUseCase(get()) }
        factory<EventUseCase> { EventUseCase(get()) }
        factory<HubUseCase> { HubUseCase(get()) }
        factory<PaymentMethodUseCase> { PaymentMethodUseCase(get()) }
        factory<BudgetUseCase> { BudgetUseCase(get()) }
        factory<AppointmentUseCase> { AppointmentUseCase(get()) }
        factory<ContactInformationUseCase> { ContactInformationUseCase(get()) }
        factory<DebitCardUseCase> { DebitCardUseCase(get()) }
    }
}
