package app.support

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AccordionAdapter
import backend.StandInRule
import backend.addInternetSolution
import backend.openTheInternetSolution
import backend.openSupportTab
import backend.signInSecondCustomer
import backend.scheduleTheFirstOfferedSlot
import backend.startedFrom
import backend.tap
import backend.waitFor
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoConditionsActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeSwapActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitInstructionsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A new technical visit and the guided fixes after the self-diagnosis, from Home's support tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TechnicalVisitAndGuidedFixScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private lateinit var customer: JsonObject

    @Before
    fun signIn() {
        customer = standIn.signInSecondCustomer(app)
    }

    @Test
    fun aSlowInternetSelfDiagnosisWithoutAResultLeadsThroughTheNetworkTipsToTheFinish() {
        standIn.addInternetSolution("HT")
        val help = backend.tapHelpForProduct(openSupportTab(), 1)
        val solutions = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { solutions.adapter?.itemCount == 1 }
        backend.tapInRow(solutions, 0, R.id.custom_button)
        // the loading screen's steps run, then the inconclusive diagnosis opens the single-network advice
        fun tap(id: Int, next: Class<*>) {
            val button = { help.findViewById<View>(id) }
            waitFor { button()?.hasOnClickListeners() == true }
            backend.tap(button()!!)
            waitFor { next.isInstance(help.supportFragmentManager.findFragmentById(R.id.need_help_container)) }
        }
        waitFor { help.supportFragmentManager.findFragmentById(R.id.need_help_container) is NeedHelpFragment }
        tap(R.id.need_help_single_network_next_button, NetworkTipsFragment::class.java)
        // the tips' video opens in the phone's player
        tap(R.id.need_help_network_tips_image, NetworkTipsFragment::class.java)
        assertEquals(android.content.Intent.ACTION_VIEW, org.robolectric.Shadows.shadowOf(help).nextStartedActivity.action)
        tap(R.id.need_help_network_tips_next_button, NeedHelpNetworkTipsResultFragment::class.java)
        tap(R.id.need_help_network_tips_result_alright_button, SelfDiagnosisFinishFragment::class.java)
    }

    @Test
    fun aVisitSolutionFromTheSupportTabSchedulesANewVisitThroughTheChargeInfoAndConfirmation() {
        standIn.addInternetSolution("VT")
        val help = openTheInternetSolution()
        val charge = startedFrom(help, TechnicalVisitChargeInfoActivity::class.java)
        // the offer's conditions open from it
        tap(charge.findViewById(R.id.technical_visit_charge_info_conditions))
        assertTrue(startedFrom(charge, TechnicalVisitChargeInfoConditionsActivity::class.java).findViewById<TextView>(R.id.acquittance_info).text.isNotEmpty())
        tap(charge.findViewById(R.id.technical_visit_charge_info_continue_button))
        val visit = startedFrom(charge, TechnicalVisitActivity::class.java)
        scheduleTheFirstOfferedSlot(visit)
        waitFor { customer.getAsJsonArray("visits").size() == 2 }
        assertEquals("Internet lenta", customer.getAsJsonArray("visits")[1].asJsonObject.get("reasonDescription").asString)
        // the visit's instructions, then done
        val instructions = startedFrom(visit, TechnicalVisitInstructionsActivity::class.java)
        tap(instructions.findViewById(R.id.technical_visit_instructions_button))
        assertTrue(instructions.isFinishing)
    }

    @Test
    fun anotherDayLeavesContinueOffUntilOneOfItsHoursIsChosen() {
        standIn.addInternetSolution("VT")
        val help = openTheInternetSolution()
        val charge = startedFrom(help, TechnicalVisitChargeInfoActivity::class.java)
        tap(charge.findViewById(R.id.technical_visit_charge_info_continue_button))
        val visit = startedFrom(charge, TechnicalVisitActivity::class.java)
        val grid = { visit.findViewById<android.widget.GridView>(R.id.minha_net_calendar_grid) }
        waitFor { (grid()?.adapter?.count ?: 0) > 0 }
        ShadowLooper.idleMainLooper()
        // the second offered day: its hours come with none chosen
        tap((0 until grid().childCount).map { grid().getChildAt(it) }.filter { it.hasOnClickListeners() }[1])
        val continueButton = visit.findViewById<View>(R.id.schedule_tv_continue_button)
        assertFalse(continueButton.isEnabled)
        val hours = visit.findViewById<RecyclerView>(R.id.hour_selector_recycler_view)
        waitFor { (hours.adapter?.itemCount ?: 0) > 0 && hours.childCount > 0 }
        tap(hours.getChildAt(0))
        tap(continueButton)
        waitFor { visit.findViewById<View>(R.id.schedule_tv_confirmation_label_update_info)?.hasOnClickListeners() == true }
    }

    @Test
    fun theOverviewsModemSwapRecommendationOpensTheFreeVisitsSchedule() {
        // the modem's last diagnosis: an outdated modem to swap
        customer.getAsJsonArray("modems")[0].asJsonObject.add("recommendation", JsonObject().apply { addProperty("wifi", "NOT_FOUND"); addProperty("swap", "SIMPLE") })
        val home = openSupportTab(R.id.tab_home)
        val list = { home.findViewById<RecyclerView>(R.id.recommendations_custom_recyclerview) }
        val row = { list()?.findViewHolderForAdapterPosition(0) as AccordionAdapter.AccordionViewHolder? }
        waitFor { row()?.getTitle()?.text?.toString() == "Troque seu modem" }
        tap(row()!!.getChildLinkText()!!)
        val swap = startedFrom(home, TechnicalVisitChargeSwapActivity::class.java)
        tap(swap.findViewById(R.id.technical_visit_charge_swap_continue_button))
        val visit = startedFrom(swap, TechnicalVisitActivity::class.java)
        waitFor { (visit.findViewById<android.widget.GridView>(R.id.minha_net_calendar_grid)?.adapter?.count ?: 0) > 0 }
    }
}
