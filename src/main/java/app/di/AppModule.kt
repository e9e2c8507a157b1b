package app.di

import app.contract.*
import app.presenter.*
import app.signatures.presentation.AuthenticationPresenter
import app.signatures.presentation.SignaturesListPresenter
import app.signatures.presentation.SignaturesPresenter
import apps.hub.AppsHubPresenter
import org.koin.dsl.bind
import org.koin.dsl.module

// Each presenter is created per request and is also resolvable through its contract type.
val AppModule = module {
    // Every definition here is a factory, so each get() returns a new presenter. Two screens, or a
    // screen and its child view, that both ask for the same contract never share state. Turning
    // one line into single would make that presenter app-wide and keep it alive for as long as
    // Koin runs.
    factory { SessionPresenter() } bind SessionContract::class
    factory { DebitAccountPresenter() } bind DebitAccountContract::class
    factory { AccountSelectorPresenter() } bind AccountSelectorContract::class
    factory { AuctionPresenter() } bind AuctionContract::class
    factory { SupportResearchPresenter() } bind SupportResearchContract::class
    factory { CampaignModalPresenter() } bind CampaignModalContract::class
    factory { CampaignsPresenter() } bind CampaignsContract::class
    factory { CampaignDetailPresenter() } bind CampaignDetailContract::class
    factory { CampaignListPresenter() } bind CampaignListContract::class
    factory { CampaignBannerPresenter() } bind CampaignBannerContract::class
    factory { ChangePhonePresenter() } bind ChangePhoneContract::class
    factory { ViewStatePresenter() } bind ViewStateContract::class
    factory { ChangePhoneConfirmationPresenter() } bind ChangePhoneConfirmationContract::class
    factory { FeatureSwitchPresenter() } bind FeatureSwitchContract::class
    factory { ContactInfoPresenter() } bind ContactInfoContract::class
    factory { SupportActionPresenter() } bind SupportActionContract::class
    factory { BilletOptionPresenter() } bind BilletOptionContract::class
    factory { ChangeToBilletConfirmationPresenter() } bind ChangeToBilletConfirmationContract::class
    factory { StepColorPresenter() } bind StepColorContract::class
    factory { AuctionParticipatePresenter() } bind AuctionParticipateContract::class
    factory { ConnectionPresenter() } bind ConnectionContract::class
    factory { SupportTicketPresenter() } bind SupportTicketContract::class
    factory { ClubPartnersPresenter() } bind ClubPartnersContract::class
    factory { ClubPresenter() } bind ClubContract::class
    factory { WebViewPresenter() } bind WebViewContract::class
    factory { EmptyCardPresenter() } bind EmptyCardContract::class
    // ContractDetail is the name prefix here. The usual Presenter-to-Contract pairing still holds,
    // so this line binds ContractDetailPresenter to ContractDetailContract like any other.
    factory { ContractDetailPresenter() } bind ContractDetailContract::class
    factory { WebLoginPresenter() } bind WebLoginContract::class
    factory { RedeemPresenter() } bind RedeemContract::class
    factory { EmailTokenPresenter() } bind EmailTokenContract::class
    factory { AnalyticsTrackerPresenter() } bind AnalyticsTrackerContract::class
    factory { DataConsumptionPresenter() } bind DataConsumptionContract::class
    factory { SecuritySwitchPresenter() } bind SecuritySwitchContract::class
    factory { HomeCardPresenter() } bind HomeCardContract::class
    factory { EmbeddedWebViewPresenter() } bind EmbeddedWebViewContract::class
    factory { UtmTrackingPresenter() } bind UtmTrackingContract::class
    factory { DueDatePresenter() } bind DueDateContract::class
    factory { ExpirationDatePresenter() } bind ExpirationDateContract::class
    factory { CardExpirationPresenter() } bind CardExpirationContract::class
    factory { ProtocolSharePresenter() } bind ProtocolShareContract::class
    factory { NameInputFormPresenter() } bind NameInputFormContract::class
    // FaqPresenter and FaqCategoryPresenter further down are separate classes with separate
    // contracts. Check the exact name before editing either line.
    factory { FaqPresenter() } bind FaqContract::class
    factory { NameInputPresenter() } bind NameInputContract::class
    factory { RemoteFlagPresenter() } bind RemoteFlagContract::class
    factory { FingerprintPresenter() } bind FingerprintContract::class
    factory { PaymentPromisePresenter() } bind PaymentPromiseContract::class
    factory { HomeDashboardPresenter() } bind HomeDashboardContract::class
    factory { UserSettingsPresenter() } bind UserSettingsContract::class
    factory { HomeRegistrationPresenter() } bind HomeRegistrationContract::class
    factory { NeedHelpPresenter() } bind NeedHelpContract::class
    factory { DebitAccountOptionPresenter() } bind DebitAccountOptionContract::class
    factory { AlertPresenter() } bind AlertContract::class
    factory { InvoicePaymentDetailsPresenter() } bind InvoicePaymentDetailsContract::class
    factory { HomeInvoicePresenter() } bind HomeInvoiceContract::class
    factory { FinancialPresenter() } bind FinancialContract::class
    factory { InvoiceDetailPresenter() } bind InvoiceDetailContract::class
    factory { OfferPresenter() } bind OfferContract::class
    factory { DigitalInvoiceEmailPresenter() } bind DigitalInvoiceEmailContract::class
    factory { InvoiceSettingsPresenter() } bind InvoiceSettingsContract::class
    factory { CopyCodePresenter() } bind CopyCodeContract::class
    factory { CopyInvoiceCodePresenter() } bind CopyInvoiceCodeContract::class
    factory { InvoicePaymentPresenter() } bind InvoicePaymentContract::class
    factory { DeliveryMethodPresenter() } bind DeliveryMethodContract::class
    factory { InvoiceAddressSelectorPresenter() } bind InvoiceAddressSelectorContract::class
    factory { SideMenuPresenter() } bind SideMenuContract::class
    factory { BillingAddressPresenter() } bind BillingAddressContract::class
    factory { InvoiceAddressPresenter() } bind InvoiceAddressContract::class
    factory { DigitalInvoicePresenter() } bind DigitalInvoiceContract::class
    factory { BillingHeaderPresenter() } bind BillingHeaderContract::class
    factory { InvoiceBannerPresenter() } bind InvoiceBannerContract::class
    factory { ViewDelegatePresenter() } bind ViewDelegateContract::class
    factory { InvoiceListPresenter() } bind InvoiceListContract::class
    factory { SupportViewPresenter() } bind SupportViewContract::class
    factory { PromotionOfferPresenter() } bind PromotionOfferContract::class
    factory { HomePresenter() } bind HomeContract::class
    factory { SupportRequestPresenter() } bind SupportRequestContract::class
    // CsatPresenter, CsatSurveyPresenter, CsatAnswerPresenter and CsatFeedbackPresenter are four
    // distinct registrations. Each one resolves only through its own contract.
    factory { CsatPresenter() } bind CsatContract::class
    factory { ServicePresenter() } bind ServiceContract::class
    // These three presenters come from app.signatures.presentation rather than app.presenter.
    // Their contracts resolve through the wildcard imports like every other contract here.
    factory { SignaturesListPresenter() } bind SignaturesListContract::class
    // SignaturesPresenter (plural) and SignaturePresenter (singular, further down) are different
    // classes bound to different contracts, so neither line duplicates the other.
    factory { SignaturesPresenter() } bind SignaturesContract::class
    factory { AuthenticationPresenter() } bind AuthenticationContract::class
    factory { ProblemReportPresenter() } bind ProblemReportContract::class
    factory { SupportStatusPresenter() } bind SupportStatusContract::class
    factory { ProductHelpPresenter() } bind ProductHelpContract::class
    factory { NeedHelpCompletionPresenter() } bind NeedHelpCompletionContract::class
    factory { ProductDetailsPresenter() } bind ProductDetailsContract::class
    factory { OrderSchedulePresenter() } bind OrderScheduleContract::class
    factory { CredentialPresenter() } bind CredentialContract::class
    factory { ClosePresenter() } bind CloseContract::class
    factory { CloseSupportPresenter() } bind CloseSupportContract::class
    factory { SupportSurveyPresenter() } bind SupportSurveyContract::class
    factory { DualNetworkSupportPresenter() } bind DualNetworkSupportContract::class
    factory { SupportResultPresenter() } bind SupportResultContract::class
    factory { NetworkTipsPresenter() } bind NetworkTipsContract::class
    factory { NeedHelpVideoPresenter() } bind NeedHelpVideoContract::class
    factory { NeedHelpNetworkTipsPresenter() } bind NeedHelpNetworkTipsContract::class
    factory { NeedHelpCenterPresenter() } bind NeedHelpCenterContract::class
    factory { StartupPresenter() } bind StartupContract::class
    factory { SupportReasonPresenter() } bind SupportReasonContract::class
    factory { SupportFlowPresenter() } bind SupportFlowContract::class
    factory { EquipmentSelectPresenter() } bind EquipmentSelectContract::class
    factory { SupportAnalyticsPresenter() } bind SupportAnalyticsContract::class
    factory { SupportChatDataPresenter() } bind SupportChatDataContract::class
    factory { SupportEmptyStatePresenter() } bind SupportEmptyStateContract::class
    factory { LoginWebViewPresenter() } bind LoginWebViewContract::class
    factory { NeedHelpVerificationPresenter() } bind NeedHelpVerificationContract::class
    factory { UserSelectionPresenter() } bind UserSelectionContract::class
    factory { HomeHubPresenter() } bind HomeHubContract::class
    factory { ClubHomePresenter() } bind ClubHomeContract::class
    factory { StatementPresenter() } bind StatementContract::class
    factory { PromotionPresenter() } bind PromotionContract::class
    factory { TwoFactorAuthPresenter() } bind TwoFactorAuthContract::class
    factory { ClubRedeemPresenter() } bind ClubRedeemContract::class
    factory { TwoFactorPaymentListPresenter() } bind TwoFactorPaymentListContract::class
    factory { NameInTheListPresenter() } bind NameInTheListContract::class
    factory { RewardsPresenter() } bind RewardsContract::class
    factory { PromotionDetailPresenter() } bind PromotionDetailContract::class
    factory { RescueListPresenter() } bind RescueListContract::class
    factory { ScreenTrackingPresenter() } bind ScreenTrackingContract::class
    factory { ClubCategoryPresenter() } bind ClubCategoryContract::class
    factory { AuthErrorPresenter() } bind AuthErrorContract::class
    factory { RsvpPresenter() } bind RsvpContract::class
    factory { RemoteConfigPresenter() } bind RemoteConfigContract::class
    factory { LinesPresenter() } bind LinesContract::class
    factory { RegistrationPresenter() } bind RegistrationContract::class
    factory { GraphqlEventPresenter() } bind GraphqlEventContract::class
    factory { AnalyticsScreenPresenter() } bind AnalyticsScreenContract::class
    factory { SessionAnalyticsPresenter() } bind SessionAnalyticsContract::class
    factory { PaymentPromiseDialogPresenter() } bind PaymentPromiseDialogContract::class
    factory { ProgressPresenter() } bind ProgressContract::class
    factory { DebitCardConfirmationPresenter() } bind DebitCardConfirmationContract::class
    factory { NewPasswordPresenter() } bind NewPasswordContract::class
    factory { RemoteControlInfoPresenter() } bind RemoteControlInfoContract::class
    factory { SupportSignalPresenter() } bind SupportSignalContract::class
    factory { ItemPresenter() } bind ItemContract::class
    factory { ActionPresenter() } bind ActionContract::class
    factory { DetailPresenter() } bind DetailContract::class
    factory { SupportChatPresenter() } bind SupportChatContract::class
    // FeedbackPresenter and FeedbackFormPresenter further down are separate registrations with
    // their own contracts.
    factory { FeedbackPresenter() } bind FeedbackContract::class
    factory { ReasonCostPresenter() } bind ReasonCostContract::class
    factory { ResearchPresenter() } bind ResearchContract::class
    factory { SupportSchedulePresenter() } bind SupportScheduleContract::class
    factory { StatusPresenter() } bind StatusContract::class
    factory { ConsentPresenter() } bind ConsentContract::class
    factory { EquipmentUptimePresenter() } bind EquipmentUptimeContract::class
    factory { TechnicalVisitPresenter() } bind TechnicalVisitContract::class
    factory { SchedulePresenter() } bind ScheduleContract::class
    factory { CsatSurveyPresenter() } bind CsatSurveyContract::class
    factory { ReadOnlyPresenter() } bind ReadOnlyContract::class
    factory { ConfirmationPresenter() } bind ConfirmationContract::class
    factory { ConfirmDataPresenter() } bind ConfirmDataContract::class
    factory { CsatAnswerPresenter() } bind CsatAnswerContract::class
    // Like ContractDetail and ContractSettings, this presenter's name starts with Contract. It
    // still follows the same one-presenter-one-contract pairing.
    factory { ContractErrorPresenter() } bind ContractErrorContract::class
    factory { WhatsappInformNumberPresenter() } bind WhatsappInformNumberContract::class
    factory { SupportResultSignaturePresenter() } bind SupportResultSignatureContract::class
    factory { ShortcutsPresenter() } bind ShortcutsContract::class
    factory { SessionDetailPresenter() } bind SessionDetailContract::class
    factory { SimpleStorePresenter() } bind SimpleStoreContract::class
    factory { ServiceCardPresenter() } bind ServiceCardContract::class
    factory { ServiceSummaryPresenter() } bind ServiceSummaryContract::class
    factory { ServiceStatusPresenter() } bind ServiceStatusContract::class
    factory { BudgetPresenter() } bind BudgetContract::class
    factory { NotifierPresenter() } bind NotifierContract::class
    factory { SignatureActivityPresenter() } bind SignatureActivityContract::class
    factory { SignatureRefreshPresenter() } bind SignatureRefreshContract::class
    factory { SignatureRetryPresenter() } bind SignatureRetryContract::class
    factory { CsatFeedbackPresenter() } bind CsatFeedbackContract::class
    factory { EquipmentPresenter() } bind EquipmentContract::class
    factory { PlanAlertPresenter() } bind PlanAlertContract::class
    factory { ServiceInfoPresenter() } bind ServiceInfoContract::class
    factory { LocationSelectionPresenter() } bind LocationSelectionContract::class
    factory { InputSelectionPresenter() } bind InputSelectionContract::class
    factory { BudgetLimitPresenter() } bind BudgetLimitContract::class
    factory { CartPresenter() } bind CartContract::class
    factory { CheckoutPresenter() } bind CheckoutContract::class
    factory { CheckoutPaymentPresenter() } bind CheckoutPaymentContract::class
    factory { OrderDetailPresenter() } bind OrderDetailContract::class
    factory { OrderListPresenter() } bind OrderListContract::class
    factory { ContractSettingsPresenter() } bind ContractSettingsContract::class
    factory { AccountPresenter() } bind AccountContract::class
    factory { AccountSettingsPresenter() } bind AccountSettingsContract::class
    factory { ProfilePresenter() } bind ProfileContract::class
    factory { SettingsPresenter() } bind SettingsContract::class
    factory { PreferencesPresenter() } bind PreferencesContract::class
    factory { ThemePresenter() } bind ThemeContract::class
    factory { LanguagePresenter() } bind LanguageContract::class
    factory { RegionPresenter() } bind RegionContract::class
    factory { AboutPresenter() } bind AboutContract::class
    factory { HelpPresenter() } bind HelpContract::class
    factory { FaqCategoryPresenter() } bind FaqCategoryContract::class
    factory { ContactPresenter() } bind ContactContract::class
    factory { FeedbackFormPresenter() } bind FeedbackFormContract::class
    factory { RatingPresenter() } bind RatingContract::class
    factory { ReviewPresenter() } bind ReviewContract::class
    factory { ShareLinkPresenter() } bind ShareLinkContract::class
    factory { SignaturePresenter() } bind SignatureContract::class
    factory { TermsPresenter() } bind TermsContract::class
    factory { PrivacyPresenter() } bind PrivacyContract::class
    factory { LegalPresenter() } bind LegalContract::class
    factory { VersionPresenter() } bind VersionContract::class
    // AppsHubPresenter is imported from apps.hub, unlike most presenters here. Its contract is
    // still resolved through the wildcard imports, so renaming or moving that package means
    // updating the import at the top of the file.
    factory { AppsHubPresenter() } bind BelneTiaContract::class
    factory { UpdatePresenter() } bind UpdateContract::class
    factory { OnboardingPresenter() } bind OnboardingContract::class
    factory { IntroPresenter() } bind IntroContract::class
    factory { WelcomePresenter() } bind WelcomeContract::class
    factory { SplashPresenter() } bind SplashContract::class
    factory { LaunchPresenter() } bind LaunchContract::class
    factory { LogoutPresenter() } bind LogoutContract::class
    factory { RestartPresenter() } bind RestartContract::class
    factory { ModemListPresenter() } bind ModemListContract::class
    factory { ModemPresenter() } bind ModemContract::class
    factory { ModemSettingsPresenter() } bind ModemSettingsContract::class
    factory { ModemInfoPresenter() } bind ModemInfoContract::class
    factory { ModemActionPresenter() } bind ModemActionContract::class
    factory { ModemDetailPresenter() } bind ModemDetailContract::class
    factory { ModemSelectionPresenter() } bind ModemSelectionContract::class
    factory { OutagePresenter() } bind OutageContract::class
    factory { OutageProductsPresenter() } bind OutageProductsContract::class
    factory { OutageSmsPresenter() } bind OutageSmsContract::class
    factory { VisitDetailPresenter() } bind VisitDetailContract::class
    factory { VisitPresenter() } bind VisitContract::class
    factory { WifiSettingsPresenter() } bind WifiSettingsContract::class
    factory { SelfDiagnosisPresenter() } bind SelfDiagnosisContract::class
    factory { SelfServicePresenter() } bind SelfServiceContract::class
    factory { SelfServiceInstallPresenter() } bind SelfServiceInstallContract::class
    factory { UninstallPresenter() } bind UninstallContract::class
}
