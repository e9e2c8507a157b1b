package br.com.quaroro.netapp.presentation.view.activity

import backend.signIn
import backend.tap
import org.junit.Rule
import backend.StandInRule
import backend.waitFor
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AccordionAdapter
import app.config.RemoteConfig
import app.dialog2.AndroidKeyStoreStandIn
import app.dialog2.ProtocolEmailDialog
import app.resources.ViewIds
import app.support.HomeSettingsFragment
import app.support.StoreFragment
import backend.arr
import backend.obj
import backend.objects
import backend.str
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Home of a signed-in customer and its tabs, with the real Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        standIn.signIn(context, "001234567")
        // Home's presenter builds LoginUseCase, whose fingerprint helper opens the device key store and reads the
        // current activity: the app reaches Home from the walkthrough or the splash.
        AndroidKeyStoreStandIn.install()
        // Picasso's provider, which the system creates at process start, gives Picasso.get() its context (logos).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
    }

    /** The seed's second customer, signed in on his contract as sign-in leaves it. */
    private fun signInJoao(): com.google.gson.JsonObject = standIn.store.customers[1].also { joao ->
        standIn.signIn(context, "007654321", joao)
    }

    /** Home opens on its first tab, Overview. */
    private fun openHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup().get()

    /** The remote config the app fetches from the stand-in at its start (the splash does). */
    private fun remoteConfig() = KoinContextHandler.get().get<RemoteConfig>().fetchAndActivate()

    @Test
    fun homeFromTheLauncherOpensWithTheServedRemoteConfig() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        var next: Intent? = null
        waitFor { next = shadowOf(context).nextStartedActivity ?: next; next?.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        backend.tap(home.findViewById<View>(R.id.tab_menu))
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_fragment) is HomeSettingsFragment }
        // The served flags hold the update dialog back and show the service history entry.
        val update = context.getString(R.string.home_update_dialog_message)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == update })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.minha_net_service_desk_history_button).visibility)
    }

    @Test
    fun overviewShowsTheStatusOfTheCustomersLastInvoice() {
        val home = openHome()
        waitFor { home.findViewById<TextView>(ViewIds.overview_last_invoice_status)?.text?.isNotEmpty() == true }
        // The stand-in's latest invoice of the contract is unpaid, R$ 199,90: open up to its due day, overdue after it.
        val due = standIn.store.customers.first().arr("invoices").objects().first { it.str("statusDescription") == "Em Aberto" }.str("dueDate")
        val late = java.time.LocalDate.parse(due) < java.time.LocalDate.now()
        assertEquals(
            context.getString(if (late) R.string.overview_last_invoice_status_expired else R.string.overview_last_invoice_status_open),
            home.findViewById<TextView>(ViewIds.overview_last_invoice_status).text.toString()
        )
        assertTrue(home.findViewById<TextView>(ViewIds.overview_last_invoice_total_value).text.contains("199,90"))
        // The overview opens on a card, not on an empty text row.
        val column = home.findViewById<android.view.ViewGroup>(ViewIds.overviewScroll).getChildAt(0) as android.view.ViewGroup
        val first = (0 until column.childCount).map(column::getChildAt).first { it.visibility != View.GONE }
        assertTrue(!(first is TextView && first.text.isEmpty()))
        // The card's invoice settings link opens them.
        tap(home.findViewById(ViewIds.overview_last_invoice_card_down))
        assertTrue(started(home).any { it.component?.className == InvoiceSettingsActivity::class.java.name })
    }

    @Test
    fun overviewOffersRetriesOnTheInvoiceAndNoticesWhenTheBackendDoesNotAnswer() {
        standIn.stop()
        val home = openHome()
        val invoiceCard = { home.findViewById<android.view.ViewGroup>(ViewIds.overview_last_invoice_container_dinamic_cards) }
        waitFor { (invoiceCard()?.childCount ?: 0) > 0 }
        assertEquals(
            android.text.Html.fromHtml(context.getString(R.string.invoice_error_retry), 0).toString(),
            invoiceCard().findViewById<TextView>(ViewIds.card_message_invoice_error_try).text.toString()
        )
        waitFor { home.findViewById<View>(ViewIds.overview_notification_center_retry)?.visibility == View.VISIBLE }
    }

    @Test
    fun overviewSendsTheServiceProtocolNumberToTheCustomersPhone() {
        remoteConfig()
        val home = openHome()
        val number = { home.findViewById<TextView>(ViewIds.protocol_access_number_text)?.text?.toString().orEmpty() }
        waitFor { number().isNotEmpty() }
        val customer = standIn.store.customers.first()
        val protocol = customer.arr("protocols").objects().first { it.str("number") == number() }

        tap(home.findViewById<Button>(ViewIds.protocol_access_send_email))
        waitFor { ShadowDialog.getLatestDialog() is ProtocolEmailDialog }
        assertEquals("Protocolo enviado", ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.dialog_send_protocol_title).text.toString())
        assertEquals(customer.obj("contact").str("cellPhone"), protocol.arr("sentTo").single().asString)
        // Home's open asked for this one protocol only (the seed holds one before it).
        assertEquals(2, customer.arr("protocols").size())
    }

    @Test
    fun overviewListsTheHubsAppsAndAnAppNotInstalledOffersItsStoreLink() {
        remoteConfig()
        val home = openHome()
        val list = { home.findViewById<RecyclerView>(ViewIds.rv_hub_apps_claro) }
        waitFor { list()?.adapter?.itemCount == 2 }
        // The detail, its close among its views, shows only for a tapped app.
        val close = home.findViewById<View>(ViewIds.detail_claro_app_close)
        assertTrue(!close.isShown)
        fun shown(id: Int) = home.findViewById<TextView>(id).text.toString()
        backend.tapInRow(list(), 1, ViewIds.claro_app)
        assertEquals(listOf("Ouça música", "RÁDIO", "Músicas e podcasts onde você estiver", "Baixar Rádio"),
            listOf(ViewIds.detail_claro_app_title, ViewIds.detail_claro_app_name, ViewIds.detail_claro_app_description, ViewIds.detail_claro_app_action_button).map(::shown))
        tap(home.findViewById(ViewIds.detail_claro_app_action_button))
        assertEquals("https://play.example/radio", started(home).single { it.action == Intent.ACTION_VIEW }.dataString)
        assertTrue(!close.isShown)
        // The other app's detail, closed: the list stays.
        backend.tapInRow(list(), 0, ViewIds.claro_app)
        assertEquals("NOW", shown(ViewIds.detail_claro_app_name))
        tap(close)
        assertTrue(!close.isShown)
        assertTrue(list().isShown)
    }

    /** The activities [from] started, oldest first. */
    private fun started(from: android.app.Activity): List<Intent> =
        generateSequence { shadowOf(from).nextStartedActivity }.toList()

    @Test
    fun overviewRecommendsFibreAndItsAvailabilityScreenLeadsToThePlanPage() {
        val home = openHome()
        val list = { home.findViewById<RecyclerView>(ViewIds.recommendations_custom_recyclerview) }
        // The stand-in's modem diagnosis: good Wi-Fi coverage, fibre reached the address.
        val rows = { (0 until (list()?.adapter?.itemCount ?: 0)).mapNotNull { list().findViewHolderForAdapterPosition(it) as AccordionAdapter.AccordionViewHolder? } }
        waitFor { rows().map { it.getTitle()?.text.toString() }.containsAll(listOf("Cobertura Wi-Fi", "Fibra ótica disponível")) }
        // The rows come open: the customer taps the fibre row's link.
        tap(rows().first { it.getTitle()?.text.toString() == "Fibra ótica disponível" }.getChildLinkText()!!)

        val gponUrl = "https://www.lumina.example/internet/fibra"
        val availability = started(home).single { it.component?.className == OpticalFiberAvaliableActivity::class.java.name }
        assertEquals(gponUrl, availability.getStringExtra("URL_RECOMMENDATION"))
        val screen = Robolectric.buildActivity(OpticalFiberAvaliableActivity::class.java, availability).setup().get()
        tap(screen.findViewById(R.id.optical_fiber_avaliable_button_continue))
        assertEquals(gponUrl, shadowOf(screen).nextStartedActivity.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun overviewShowsEachRecommendationOnceAfterTheCustomerComesBack() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup()
        val card = { controller.get().findViewById<br.com.quaroro.netapp.presentation.view.components.RecommendationsCardView>(ViewIds.overview_recommendations) }
        val titles = { card().listData.map { it.parentTitle } }
        waitFor { titles() == listOf("Cobertura Wi-Fi", "Fibra ótica disponível") }
        // The modem's next diagnosis no longer offers fibre; Overview asks again on its return.
        standIn.store.customers.first().arr("modems").objects().first().obj("recommendation").addProperty("promoteGpon", false)
        controller.pause().resume()
        waitFor { titles() == listOf("Cobertura Wi-Fi") }
    }

    @Test
    fun moreMenuHopsToTheMobileSelfCarePageWithTheCustomersSignOnCode() {
        remoteConfig()
        val home = openHome()
        // The bottom bar's "More" item, as the customer taps it.
        backend.tap(home.findViewById<View>(R.id.tab_menu))
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_fragment) is HomeSettingsFragment }
        // The contract holds a mobile line, so its products show.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.minha_net_products_cellphone_layout).visibility)

        backend.tap(home.findViewById<View>(R.id.minha_net_expenditure_usage))
        var page: Intent? = null
        waitFor { page = page ?: started(home).firstOrNull { it.component?.className == MinhaClaroMovelWebViewActivity::class.java.name }; page != null }
        val url = page!!.getStringExtra("EXTRA_URL")!!
        assertTrue(url, url.startsWith(standIn.url + "portal/movel?sso="))
        // The code signs this customer on.
        assertEquals(standIn.store.customers.first(), standIn.store.sessionCustomer(url.substringAfter("sso=")))
    }

    @Test
    fun storeTabLeadsToTheProductsOnSale() {
        val home = openHome()
        backend.tap(home.findViewById(R.id.tab_store))
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_fragment) is StoreFragment }
        started(home) // what Home started before

        backend.tap(home.findViewById(ViewIds.store_btn_access_products))
        assertEquals(ChangePlanMenuActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun storeTabTappedBeforeHomesFirstAnswersOpensOnceTheyCome() {
        // The customer taps the store tab while the backend has not answered Home yet: no line of his is stored.
        val home = synchronized(standIn.store.lock) {
            openHome().also { backend.tap(it.findViewById(R.id.tab_store)) }
        }
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_fragment) is StoreFragment }
        waitFor { home.findViewById<View>(ViewIds.store_btn_access_products)?.isShown == true }
    }

    @Test
    fun overviewShowsJoaosPixCodeOnATapAndTheClubsEventWithTheHomeBannerOnButEmpty() {
        // The served config turns the home banner on; its content comes empty.
        standIn.store.root.obj("remoteConfig").addProperty("banner_home_content_v2", "")
        remoteConfig()
        val joao = signInJoao()
        val home = openHome()
        val title = { home.findViewById<TextView>(ViewIds.rsvp_home_title)?.text?.toString() }
        waitFor { title() == "Pre-estreia exclusiva" && home.findViewById<View>(ViewIds.pix_card_message_invoice) != null }
        val pix = home.findViewById<View>(ViewIds.pix_card_message_invoice)
        tap(pix)
        val code = { pix.findViewById<TextView>(ViewIds.text_pix_code).text.toString() }
        waitFor { code().isNotEmpty() }
        tap(pix.findViewById(ViewIds.copy_pix))
        assertTrue(pix.findViewById<View>(ViewIds.card_success_pix).isShown)
        // The code of the invoice Overview shows.
        val total = home.findViewById<TextView>(ViewIds.overview_last_invoice_total_value).text
        val shown = joao.arr("invoices").objects().single { total.contains("%.2f".format(java.util.Locale("pt", "BR"), it.get("amount").asDouble)) }
        assertEquals(shown.obj("pix").str("payload"), code())

        tap(home.findViewById(ViewIds.img_rsvp_home))
        val rsvp = started(home).single { it.component?.className == RSVPConfirmPresenceActivity::class.java.name }
        assertEquals(301, rsvp.extras!!.keySet().map { rsvp.extras!!.get(it) }.single())
    }

    @Test
    fun overviewListsJoaosNewNoticesAndSeeMoreOpensTheNotificationCentre() {
        signInJoao()
        val home = openHome()
        val notices = { home.findViewById<RecyclerView>(ViewIds.overview_notification_center_list) }
        waitFor { notices()?.adapter?.itemCount == 5 }
        // The list draws its rows, the first notice laid out on Home.
        waitFor { notices().findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        val seeMore = home.findViewById<Button>(ViewIds.overview_notification_center_see_more_button)
        assertEquals(View.VISIBLE, seeMore.visibility)
        backend.tap(seeMore)

        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, started(home).single { it.component?.className == NotificationCenterActivity::class.java.name }).setup().get()
        // His six new notices, now read; the one read before is gone.
        waitFor { centre.findViewById<RecyclerView>(R.id.notification_center_list)?.adapter?.itemCount == 6 }
    }

    @Test
    fun overviewInfoCardsOpenJoaosPersonalDataAndTheAddressChangePage() {
        signInJoao()
        val home = openHome()
        val overview = home.supportFragmentManager.findFragmentById(R.id.home_fragment) as app.support.OverviewFragment
        fun card(position: Int): View {
            // The customer swipes the pager to the card.
            home.findViewById<androidx.viewpager.widget.ViewPager>(ViewIds.overview_view_pager).setCurrentItem(position, false)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            return overview.childFragmentManager.fragments.filterIsInstance<app.support.DidYouKnowFragment>()
                .single { it.positionRes == position }.requireView().findViewById(R.id.did_you_know_card)
        }
        // "Edit data" loads his contact information, then opens it.
        tap(card(1))
        var opened = false
        waitFor { opened = opened || started(home).any { it.component?.className == UpdatePersonalDataActivity::class.java.name }; opened }
        // "Change address" opens the address change page.
        tap(card(2))
        assertTrue(started(home).any { it.component?.className == WebViewActivity::class.java.name })
    }

    @Test
    fun storeTabShowsJoaosSelectedLineAndOffersBothOfHisLines() {
        val joao = signInJoao()
        val home = openHome()
        backend.tap(home.findViewById<View>(R.id.tab_store))
        val dialog = { home.supportFragmentManager.fragments.filterIsInstance<app.support.SelectLinesDialog>().firstOrNull() }
        waitFor { dialog() != null }
        assertEquals(joao.arr("mobileLines").objects().map { it.str("msisdn") }, dialog()!!.lines!!.data.map { it.msisdn })
        assertEquals("(55) 2197777-6666 - CLARO_CONTROLE", home.findViewById<TextView>(ViewIds.telefoneSelecionado).text.toString())
        // He picks his other line in the dialog.
        val rows = dialog()!!.requireView().findViewById<RecyclerView>(ViewIds.linesNumberRecycler)
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        backend.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(ViewIds.telradio))
        backend.tap(dialog()!!.requireView().findViewById(ViewIds.submit_button))
        assertEquals("(55) 2196666-5555 - CLARO_CARTAO", home.findViewById<TextView>(ViewIds.telefoneSelecionado).text.toString())
    }

    @Test
    fun storeTabTurnedWithTheLinesDialogOpenOffersHisLinesAgain() {
        signInJoao()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup()
        backend.tap(home.get().findViewById<View>(R.id.tab_store))
        fun dialogs() = home.get().supportFragmentManager.fragments.filterIsInstance<app.support.SelectLinesDialog>()
        waitFor { dialogs().isNotEmpty() }
        // Turning the phone rebuilds Home on the store tab; tapped again, it offers his lines again, no dialog left without them.
        home.recreate()
        backend.tap(home.get().findViewById<View>(R.id.tab_store))
        waitFor { dialogs().isNotEmpty() && dialogs().all { it.lines != null } }
    }

    @Test
    fun storeTabOffersTheTvAppToACustomerWithoutTv() {
        // The seed's third customer: internet only on her contract, one mobile line.
        standIn.signIn(context, "003216549", standIn.store.customers[2])
        remoteConfig()
        val shown = mutableListOf<androidx.fragment.app.Fragment>()
        val home = openHome()
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, context: android.content.Context) { shown += f }
        }, true)
        backend.tap(home.findViewById(R.id.tab_store))
        waitFor { shown.any { it is app.support.PopupTvFragment } }
        assertEquals("Conheça o app da TV", shown.filterIsInstance<app.support.PopupTvFragment>().single().requireArguments().getSerializable("NAME_BANNER"))
    }

    @Test
    fun homeTurnedWithThePhoneStaysOnTheInvoiceTab() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup()
        backend.tap(home.get().findViewById<View>(R.id.tab_invoice))
        home.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.tab_invoice, home.get().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar).selectedItemId)
        assertTrue(home.get().supportFragmentManager.findFragmentById(R.id.home_fragment) is app.support.HomeInvoiceFragment)
    }
}
