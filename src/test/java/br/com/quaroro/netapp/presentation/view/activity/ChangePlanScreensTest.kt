package br.com.quaroro.netapp.presentation.view.activity

import backend.signIn
import org.junit.Rule
import backend.StandInRule
import backend.tap
import backend.waitFor
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.RemoteConfig
import app.config.RemoteConfigDefaults
import app.dialog2.AndroidKeyStoreStandIn
import app.dialog3.NoScheduleDialog
import app.domain.ChannelType
import app.resources.ViewIds
import app.support.FailureBottomSheetDialog
import app.support.SchedulingDialog
import backend.objects
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.BudgetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Change plan: a new product priced for the contract's postcode, its summary and the installation date. */
@RunWith(RobolectricTestRunner::class)
class ChangePlanScreensTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()

    /** Signs the first customer in, with the contract (internet and TV) at [postCode]. */
    private fun signIn(postCode: String) {
        standIn.store.customers.first().getAsJsonArray("contracts")[0].asJsonObject.getAsJsonObject("address").addProperty("postalCode", postCode)
        standIn.signIn(context, "001234567")
    }

    private inline fun <reified T : Activity> next(): T {
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The words shown under [root] (texts and buttons), top to bottom, kept only where one of [words]. */
    private fun shownInOrder(root: View, vararg words: String): List<String> {
        val found = mutableListOf<Pair<Int, String>>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.toString() in words) found += IntArray(2).also { v.getLocationInWindow(it) }[1] to v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found.sortedBy { it.first }.map { it.second }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun newPhoneLineIsOrderedWithItsInstallationDate() {
        signIn("05422010")
        // With no visit open, the installation must be scheduled.
        standIn.store.customers.first().getAsJsonArray("visits").objects().forEach { it.addProperty("status", "CANCELADA") }
        // Home's overview opens the menu; Home is reached as in HomeScreensTest (key store stand-in, consent settings).
        AndroidKeyStoreStandIn.install()
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val remote = RemoteConfigDefaults.read(context, R.xml.remote_config_defaults) + ("consent_data" to "{}")
        loadKoinModules(module(override = true) { single { RemoteConfig(remote) } })
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
        shadowOf(context).clearNextStartedActivities()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup().get()
        tap(home.findViewById<View>(R.id.bottom_bar).findViewById(R.id.tab_home))
        shadowOf(context).clearNextStartedActivities()
        tap(home.findViewById(ViewIds.overview_expandable_change_plan))
        val menu = next<ChangePlanMenuActivity>()
        tap(menu.findViewById(R.id.switch_your_plan))
        next<ChangePlanWebViewActivity>()
        tap(menu.findViewById(R.id.purchase_a_new_product))

        // The contract has internet and TV: the phone offers at its postcode are listed, the phone category marked
        // (off) as the one shown.
        val select = next<SelectProductPlanActivity>()
        waitFor { !select.findViewById<View>(R.id.btnPhone).isEnabled }
        val offers = select.findViewById<RecyclerView>(R.id.rvPlanOffers)
        waitFor { offers.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        // A category with no offers shows the empty state (the stand-in sells every category at this postcode, so its
        // empty reply is handed to the screen as the presenter does), whose button opens the change-plan page.
        select.showBudgetSummary(BudgetData(emptyList()), ChannelType.PHONE, false)
        val empty = select.findViewById<View>(R.id.includeEmpty)
        val changePlan = empty.findViewById<TextView>(R.id.try_again)
        assertEquals("Mudar meu plano", changePlan.text.toString())
        shadowOf(context).clearNextStartedActivities()
        tap(changePlan)
        assertEquals(ChangePlanWebViewActivity::class.java.name, shadowOf(context).nextStartedActivity?.component?.className)
        // Once a category loads its offers again, the empty state is gone above them.
        tap(select.findViewById(R.id.btnMobile))
        tap(select.findViewById(R.id.btnPhone))
        waitFor { offers.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        assertEquals(View.GONE, empty.visibility)
        val row = offers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Fone Ilimitado Brasil", row.findViewById<TextView>(ViewIds.tv_phone_plan_card_title).text.toString())
        tap(row.findViewById(ViewIds.item_phone_parent))

        val detail = next<DetailProductEcommerceActivity>()
        // On a small phone the offer detail scrolls below its back row: its fee rows are labelled, both buttons tappable.
        assertEquals(setOf("Instalação", "Adesão"), shownInOrder(detail.findViewById(android.R.id.content), "Instalação", "Adesão").toSet())
        tap(detail.findViewById(ViewIds.tv_detail_device_permissions_onboarding_button))
        assertEquals(BillSummaryActivity::class.java.name, shadowOf(context).nextStartedActivity?.component?.className)
        tap(detail.findViewById(ViewIds.tv_detail_button))

        val summary = next<BillSummaryActivity>()
        waitFor { summary.name == "Fone Ilimitado Brasil" }
        // The summary starts with fidelity (hasContract), its box ticked.
        assertTrue(summary.findViewById<CheckBox>(R.id.selection_box).isChecked && summary.hasContract)
        // On a small phone the summary lists both rows: the contract's last bills and the plan being bought.
        val products = summary.findViewById<RecyclerView>(R.id.rv_product_information)
        waitFor { (0..1).all { (products.findViewHolderForAdapterPosition(it)?.itemView?.height ?: 0) > 0 } }
        val bought = products.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(ViewIds.tv_offer_title)
        assertEquals("Fone Ilimitado Brasil", bought.text.toString())
        assertTrue(bought.isShown && bought.height > 0)
        // Its struck-through full price keeps the cents (priceFull 5990).
        val oldPrice = products.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(ViewIds.tv_old_price)
        assertEquals("De R$ 59,90", oldPrice.text.toString().replace('\u00A0', ' '))
        // The summary reads from its title down: the plan held, the plan bought, the fees and the total, then the button.
        val summaryWords = arrayOf("Resumo do pedido", "Seu plano atual", "Fone Ilimitado Brasil", "Instalação", "Adesão", "Total por mês", "Adquirir plano")
        assertEquals(summaryWords.toList(), shownInOrder(summary.findViewById(android.R.id.content), *summaryWords))
        tap(summary.findViewById(R.id.walkthrough_lets_start))

        // The scheduling dialog offers the free mornings, the first one chosen.
        lateinit var dialog: SchedulingDialog
        waitFor { (summary as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SchedulingDialog>().firstOrNull()?.also { dialog = it }?.view != null }
        val dialogWords = arrayOf("Escolha a data da instalação", "Manhã", "Tarde", "Continuar")
        assertEquals(dialogWords.toList(), shownInOrder(dialog.requireView(), *dialogWords))
        tap(dialog.requireView().findViewById(R.id.submit_button))

        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        val success = next<SucessBillSumaryActivity>()
        val successWords = arrayOf(success.findViewById<TextView>(R.id.tv_summary_title).text.toString(), "Recebemos o seu pedido.", "Voltar para a página inicial")
        assertEquals(successWords.toList(), shownInOrder(success.findViewById(android.R.id.content), *successWords))
        // The stand-in holds the order: the phone offer, installed on the chosen morning.
        val order = standIn.store.customers.first().getAsJsonArray("orders").objects().last()
        assertEquals(3, order.getAsJsonArray("products").objects().first().get("id").asInt)
        assertEquals(dialog.selectedDate + "T13:00:00.000Z", order.getAsJsonArray("schedule").objects().first().get("date").asString)
    }

    @Test
    fun withAVisitAlreadyOpenTheOrderGoesWithoutSchedulingForThreeDaysLater() {
        // The seed's customer has a technical visit open: the stand-in asks for no new scheduling.
        signIn("05422010")
        val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.PHONE, 3, true)).setup().get()
        waitFor { summary.name == "Fone Ilimitado Brasil" }
        tap(summary.findViewById(R.id.walkthrough_lets_start))
        lateinit var dialog: NoScheduleDialog
        waitFor { summary.supportFragmentManager.fragments.filterIsInstance<NoScheduleDialog>().firstOrNull()?.also { dialog = it }?.view != null }
        tap(dialog.requireView().findViewById(R.id.continue_order))

        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        next<SucessBillSumaryActivity>()
        val order = standIn.store.customers.first().getAsJsonArray("orders").objects().last()
        assertEquals(java.time.LocalDate.now().plusDays(3).toString() + "T13:00:00.000Z", order.getAsJsonArray("schedule").objects().first().get("date").asString)
    }

    @Test
    fun leavingTheSummaryWhileItsOrderIsOnItsWayOpensNothingAfterwards() {
        signIn("05422010")
        val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.PHONE, 3, true)).setup()
        waitFor { summary.get().name == "Fone Ilimitado Brasil" }
        tap(summary.get().findViewById(R.id.walkthrough_lets_start))
        lateinit var dialog: NoScheduleDialog
        waitFor { summary.get().supportFragmentManager.fragments.filterIsInstance<NoScheduleDialog>().firstOrNull()?.also { dialog = it }?.view != null }
        shadowOf(context).clearNextStartedActivities()
        // The user goes back while the backend has not answered yet.
        synchronized(standIn.store.lock) {
            tap(dialog.requireView().findViewById(R.id.continue_order))
            summary.get().onBackPressed()
            summary.pause().stop().destroy()
        }
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(null, shadowOf(context).nextStartedActivity)
    }

    @Test
    fun aSummaryOfAProductNoLongerSoldShowsItsFailure() {
        signIn("05422010")
        // The backend sells no product 9 (a banner can still name it): its budget comes back with no offer.
        val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.TV, 9)).setup().get()
        waitFor { summary.supportFragmentManager.fragments.any { it is app.support.FailureBottomSheetDialog } }
    }

    @Test
    fun theAfternoonChosenForTheInstallationGoesWithTheOrder() {
        signIn("05422010")
        // With no visit open, the installation must be scheduled.
        standIn.store.customers.first().getAsJsonArray("visits").objects().forEach { it.addProperty("status", "CANCELADA") }
        val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.PHONE, 3, true)).setup().get()
        waitFor { summary.name == "Fone Ilimitado Brasil" }
        tap(summary.findViewById(R.id.walkthrough_lets_start))
        lateinit var dialog: SchedulingDialog
        waitFor { summary.supportFragmentManager.fragments.filterIsInstance<SchedulingDialog>().firstOrNull()?.also { dialog = it }?.view != null }
        tap(dialog.requireView().findViewById(R.id.tarde))
        tap(dialog.requireView().findViewById(R.id.submit_button))

        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        next<SucessBillSumaryActivity>()
        // The stand-in holds the order, installed in the afternoon (period 2).
        val order = standIn.store.customers.first().getAsJsonArray("orders").objects().last()
        assertEquals(2, order.getAsJsonArray("schedule").objects().first().get("period").asInt)
    }

    @Test
    fun theSchedulingSheetOpenWhenThePhoneTurnsClosesAndOpensAgain() {
        signIn("05422010")
        standIn.store.customers.first().getAsJsonArray("visits").objects().forEach { it.addProperty("status", "CANCELADA") }
        val controller = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.PHONE, 3, true)).setup()
        fun sheet() = controller.get().supportFragmentManager.fragments.filterIsInstance<SchedulingDialog>().firstOrNull()
        waitFor { controller.get().name == "Fone Ilimitado Brasil" }
        tap(controller.get().findViewById(R.id.walkthrough_lets_start))
        waitFor { sheet()?.view != null }
        // Turning the phone rebuilds the summary; the sheet, rebuilt without its dates and its host, closes.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, sheet())
        waitFor { controller.get().name == "Fone Ilimitado Brasil" }
        tap(controller.get().findViewById(R.id.walkthrough_lets_start))
        waitFor { sheet()?.view != null }
    }

    @Test
    fun theNoScheduleNoticeTurnedWithThePhoneKeepsItsTextAndPlacesTheOrder() {
        signIn("05422010")
        val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.PHONE, 3, true)).setup()
        waitFor { summary.get().name == "Fone Ilimitado Brasil" }
        tap(summary.get().findViewById(R.id.walkthrough_lets_start))
        fun notice() = summary.get().supportFragmentManager.fragments.filterIsInstance<NoScheduleDialog>().firstOrNull()
        waitFor { notice()?.view != null }
        // Turning the phone rebuilds the summary and its notice, which keeps its text and goes on with the order.
        summary.recreate()
        waitFor { notice()?.view != null && summary.get().name == "Fone Ilimitado Brasil" }
        assertEquals(context.getString(R.string.got_attent), notice()!!.requireView().findViewById<TextView>(R.id.dialog_subtitle_schedule).text.toString())
        tap(notice()!!.requireView().findViewById(R.id.continue_order))
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        next<SucessBillSumaryActivity>()
    }

    @Test
    fun theInvoiceFailureTurnedWithThePhoneKeepsItsTextAndItsCloseLeavesTheSummary() {
        signIn("05422010")
        val summary = Robolectric.buildActivity(BillSummaryActivity::class.java, BillSummaryActivity.build(context, ChannelType.PHONE, 3, true)).setup()
        waitFor { summary.get().name == "Fone Ilimitado Brasil" }
        // The last invoice could not be read: the presenter hands the screen its failure (the stand-in always serves it).
        val text = "Ocorreu um problema ao obter as informa\u00e7\u00f5es da ultima fatura."
        summary.get().showBudgetError(text)
        fun sheet() = summary.get().supportFragmentManager.fragments.filterIsInstance<FailureBottomSheetDialog>().firstOrNull()
        waitFor { sheet()?.view != null }
        summary.recreate()
        waitFor { sheet()?.view != null }
        assertEquals(text, sheet()!!.requireView().findViewById<TextView>(R.id.title_page).text.toString())
        tap(sheet()!!.requireView().findViewById(R.id.submit_button))
        assertTrue(summary.get().isFinishing)
    }

    @Test
    fun anOfferDetailRecreatedKeepsItsInformationCards() {
        signIn("05422010")
        val select = Robolectric.buildActivity(SelectProductPlanActivity::class.java).setup().get()
        val offers = select.findViewById<RecyclerView>(R.id.rvPlanOffers)
        waitFor { offers.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        shadowOf(context).clearNextStartedActivities()
        tap(offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(ViewIds.item_phone_parent))
        val detail = Robolectric.buildActivity(DetailProductEcommerceActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        fun titles() = (detail.get() as FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { it.view?.findViewById<TextView>(ViewIds.tv_information_title)?.text?.toString() }
        waitFor { titles().any { it.isNotEmpty() } }
        val before = titles()
        // Turning the phone rebuilds the screen and its information cards from their saved state.
        detail.recreate()
        waitFor { titles().isNotEmpty() }
        assertEquals(before, titles())
    }

    @Test
    fun postcodeWithoutCoverageShowsTheFailureWithItsRetry() {
        signIn("99999999")
        val select = Robolectric.buildActivity(SelectProductPlanActivity::class.java).setup().get()
        val fail = select.findViewById<View>(R.id.includeFail)
        waitFor { fail.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fail.findViewById<View>(R.id.try_again).visibility)
        assertEquals(0, select.findViewById<RecyclerView>(R.id.rvPlanOffers).adapter!!.itemCount)
    }
}
