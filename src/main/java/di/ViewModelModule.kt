package di

import app.presenter2.ActivityResultView
import app.presenter2.CampaignsModalView
import app.presenter2.ChangeEmailAlertContract
import app.presenter2.ChangeEmailPresenter
import app.presenter2.ChatView
import app.presenter2.ConnectionView
import app.presenter2.ContactDetailView
import app.presenter2.BillingAddressContract
import app.presenter2.EmptyDialogView
import app.presenter2.EmptyStepView
import app.presenter2.InvoiceAddressSearchContract
import app.presenter2.MivaLioView
import app.presenter2.NavigationView
import app.presenter2.NeedHelpVerificationViewModel
import app.presenter2.OutageView
import app.presenter2.ChangePhoneFlowContract
import app.presenter2.PromotionDetailView
import app.presenter2.NeedHelpGenericErrorContract
import app.presenter2.ReloadView
import app.presenter2.RescueView
import app.presenter2.SideMenuView
import app.presenter2.SpeedTestStartView
import app.presenter2.SelfDiagnosisContract
import app.presenter2.TermsView
import app.presenter2.TokenContactView
import app.presenter2.UpgradeView
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The screens' presenters, built from the definitions in this package. Each screen passes itself
 * with parametersOf and asks for the interface its presenter is bound to here.
 */
object ViewModelModule {
    val module = module {
        factory(definition = auctionPresenterFactory) bind PromotionDetailView::class
        factory(definition = belneTiaPresenterFactory) bind MivaLioView::class
        factory(definition = billingAddressPresenterFactory) bind BillingAddressContract::class
        factory(definition = campaignPresenterFactory) bind CampaignsModalView::class
        factory(definition = changeEmailAlertPresenterFactory) bind ChangeEmailAlertContract::class
        factory(definition = closePresenterFactory) bind NeedHelpGenericErrorContract::class
        factory(definition = closeSupportPresenterFactory) bind ReloadView::class
        factory(definition = confirmationPresenterFactory) bind ConnectionView::class
        factory(definition = connectionPresenterFactory) bind ChangePhoneFlowContract::class
        factory(definition = contactInfoPresenterFactory) bind ChangeEmailPresenter::class
        factory(definition = contactUpdatePresenterFactory) bind ContactDetailView::class
        factory(definition = credentialPresenterFactory) bind EmptyStepView::class
        factory(definition = faqPresenterFactory) bind NavigationView::class
        factory(definition = invoiceAddressCepPresenterFactory) bind SideMenuView::class
        factory(definition = invoiceAddressSearchPresenterFactory) bind InvoiceAddressSearchContract::class
        factory(definition = nameInputPresenterFactory) bind TermsView::class
        factory(definition = nameInputPresenterImplFactory) bind RescueView::class
        factory(definition = outageProductsPresenterFactory) bind OutageView::class
        factory(definition = paymentPromisePresenter2Factory) bind EmptyDialogView::class
        factory(definition = persistencePresenterFactory) bind ChatView::class
        factory(definition = progressPresenterFactory) bind UpgradeView::class
        factory(definition = selfDiagnosisPresenterFactory) bind SelfDiagnosisContract::class
        factory(definition = speedTestSupportPresenterFactory) bind SpeedTestStartView::class
        factory(definition = supportPresenterFactory) bind NeedHelpVerificationViewModel::class
        factory(definition = tokenRegisterPresenterFactory) bind TokenContactView::class
        factory(definition = visitsPresenterFactory) bind ActivityResultView::class
    }
}
