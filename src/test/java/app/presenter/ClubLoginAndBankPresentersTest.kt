package app.presenter

import app.api.PaymentMethodService
import app.api.NotificationCenterService
import app.presenter2.BankSelectionView
import app.presenter2.NotificationListView
import app.presenter2.ClubCategoryView
import app.presenter2.ProfileEditView
import app.presenter2.WebLoginView
import app.usecase.NotificationUseCase
import app.usecase.PaymentBankFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo
import br.com.quaroro.netapp.domain.model.NotificationCenter
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ClubLoginAndBankPresentersTest {

    private val calls = mutableListOf<String>()

    /** Only logEvent(category, action, label) is recorded; the other members are not used here. */
    private val analytics = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FirebaseAnalyticsService::class.java)
    ) { _, method, args ->
        if (method.name == "logEvent" && args?.size == 3) calls += "event ${args[2]}"
        null
    } as FirebaseAnalyticsService

    private fun paymentService(banks: Observable<List<Bank>>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PaymentMethodService::class.java)
    ) { _, method, _ ->
        check(method.name == "getBanks") { "unexpected ${method.name}" }
        banks
    } as PaymentMethodService

    @Test
    fun clubCategories_keepPhoneProductsOnlyFromThreeOn_joinNamesAndPickTheTabByCategory() {
        val presenter = ClubCategoryPresenter(object : ClubCategoryView {
            override fun showOffers() { calls += "offers" }
            override fun showBaseMessage(message: String?) {}
        }, analytics)

        assertEquals(listOf("televisão", ""), presenter.filterValues(listOf("CONTA", "PTV", "XYZ")))
        assertEquals(
            listOf("celular", "celular", "celular", "telefone"),
            presenter.filterValues(listOf("CONTA", "CONTROLE", "BANDA LARGA", "FONE"))
        )
        assertEquals(emptyList<String>(), presenter.filterValues(null))

        assertEquals("<b>A</b>, <b>B</b> e/ou <b>C</b>", presenter.joinValues(listOf("A", "B", "C")))
        assertEquals("<b>A</b>", presenter.joinValues(listOf("A")))
        assertEquals("", presenter.joinValues(emptyList()))

        val tabs = listOf(CategoryRegistrationInfo("Ouro", 2), CategoryRegistrationInfo("Prata", 1))
        assertEquals(2, presenter.getSelectedIndex("OURO", tabs))
        assertEquals(0, presenter.getSelectedIndex("Bronze", tabs))
        assertEquals(0, presenter.getSelectedIndex("Ouro", null))

        presenter.onDescriptionButtonClicked()
        assertEquals(listOf("event categorias-do-acme-rewards:acessar-loja-de-produtos", "offers"), calls)
    }

    @Test
    fun nameInTheList_needsFirstAndLastNameWithoutDigits_andRejectsDuplicatesUnlessSubmitted() {
        val presenter = NameInputPresenter(object : ProfileEditView {
            override fun finishWithName(insertedName: String) { calls += "finish $insertedName" }
            override fun showNameError() { calls += "invalid" }
            override fun showNameExists() { calls += "exists" }
            override fun hideInvalidNameError() { calls += "ok" }
            override fun showBaseMessage(message: String?) {}
        }, analytics)
        presenter.showTermsList(listOf("Ana Souza"))

        presenter.showTermsStatus("Ana", false)
        presenter.showTermsStatus("Ana 2 Lima", false)
        presenter.showTermsStatus("ana souza", false)
        presenter.showTermsStatus("ana souza", true)
        presenter.showTermsStatus("Bia Lima", false)
        assertEquals(listOf("invalid", "invalid", "exists", "ok", "ok"), calls)

        calls.clear()
        presenter.showTermsDialog("Ana", true)
        presenter.showTermsDialog("Bia Lima", false)
        presenter.showTermsDialog(" ANA SOUZA ", false)
        presenter.showTermsDialog("Bia", false)
        assertEquals(listOf("finish Ana", "finish Bia Lima", "exists", "invalid"), calls)
    }

    @Test
    fun portalLogin_stopsLoadingOnPortalAndOtpPages_returnsTheCodeFromTheAppRedirect() {
        val presenter = WebLoginPresenter(object : WebLoginView {
            override fun showUrl(webViewUrl: String) { calls += "show $webViewUrl" }
            override fun finishWithResult(s: String?) { calls += "code $s" }
            override fun setLoading(loading: Boolean) { calls += "loading $loading" }
            override fun showBaseMessage(message: String?) {}
        })
        presenter.onLoad("https://portal.example/login")
        assertFalse(presenter.shouldOverrideUrl("https://portal.example/next"))
        presenter.handleUrl("https://portal.example/?utm_medium=portal-login")
        presenter.handleUrl("https://portal.example/OTP/login")
        presenter.handleUrl("carrierapp://home-app?state=1&code=abc")
        presenter.handleUrl("carrierapp://home-app?state=1")
        presenter.handleUrl("https://portal.example/login")
        presenter.handleUrl("https://portal.example/other")
        assertEquals(
            listOf(
                "loading true", "show https://portal.example/login", "show https://portal.example/next",
                "loading false", "loading false", "code abc", "code null", "loading true", "loading false"
            ),
            calls
        )
    }

    @Test
    fun debitBankList_showsTheBanks_orTheEmptyStateWhenTheBackendFails() {
        val view = object : BankSelectionView {
            override fun hideLoading() { calls += "hideLoading" }
            override fun setRefreshing(refreshing: Boolean) { calls += "refreshing $refreshing" }
            override fun showBankList(banks: List<Bank>) { calls += "banks ${banks.size}" }
            override fun showEmptyState() { calls += "empty" }
            override fun showBankError(screenViewName: String) { calls += "screen $screenViewName" }
            override fun showDialog(action: String, label: String) { calls += "event $label" }
            override fun showBaseMessage(message: String?) {}
        }
        DebitCardRegistrationPresenter(view, PaymentBankFacade(paymentService(Observable.just(listOf(Bank("Caixa", "104", null, null), Bank("Itaú", "341", null, null))))))
            .showOptions()
        DebitCardRegistrationPresenter(view, PaymentBankFacade(paymentService(Observable.error(IOException("offline")))))
            .apply { showOptions(); hideOptions(); setOptionsEnabled(false) }
        assertEquals(
            listOf(
                "refreshing true", "event iniciar-cadastro", "banks 2", "hideLoading",
                "refreshing true", "event iniciar-cadastro", "refreshing false", "empty",
                "event ok", "screen ${DebitCardRegistrationPresenter.PATH_DEBIT_ACCOUNT_START_PAGE}"
            ),
            calls
        )
    }

    @Test
    fun notificationCentre_showsTheLoadedList_keepsItOnABackendError_andLabelsByCampaignOrTitle() {
        fun item(title: String, campaign: String) =
            NotificationCenterItem(title, "", "abrir fatura", "", campaign, "", true, "")
        fun service(center: Single<NotificationCenter>) = object : NotificationCenterService {
            override fun clearNotifications() = Completable.complete()
            override fun getNotificationCenter() = center
            override fun markNotificationsRead() = Completable.complete()
        }
        val view = object : NotificationListView {
            override fun showNotifications(notifications: List<NotificationCenterItem>) { calls += "list ${notifications.size}" }
            override fun clearNotificationList() { calls += "cleared" }
            override fun showBaseMessage(message: String?) {}
        }
        val loaded = NotificationCenterPresenter(
            view, NotificationUseCase(service(Single.just(NotificationCenter(1, listOf(item("Fatura", "")))))), analytics
        )
        loaded.showNotificationsEmpty()
        NotificationCenterPresenter(view, NotificationUseCase(service(Single.error(IOException("500")))), analytics)
            .showNotificationsEmpty()
        loaded.openNotification(item("Sua fatura", "promo-verao"))
        loaded.clearNotifications()
        assertEquals(listOf("list 1", "event promo-verao", "cleared"), calls)
    }
}
