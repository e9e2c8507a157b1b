package app.presenter

import backend.signIn
import backend.signInSecondCustomer
import org.junit.Rule
import backend.StandInRule
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import app.presenter2.TechnicalVisitDetailView
import app.presenter2.EquipmentInfoView
import app.presenter2.SpeedTestStartView
import app.presenter2.SmsOutageView
import app.presenter2.OutageSmsContract
import app.presenter2.ScheduleView
import app.presenter2.TechnicalVisitDetailContract
import app.presenter2.TechnicalVisitView
import app.domain.HelpProductType
import app.domain.HelpSection
import app.presenter2.NeedHelpByProductPresenter
import app.presenter2.ReasonView
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The technical-support jobs through the presenters their screens take from the Application's Koin graph, against the
 * backend stand-in. (The screens themselves do not inflate yet: their layout stand-ins have plain views where the code
 * casts to TextInputEditText/ImageView.)
 */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private lateinit var customer: JsonObject
    private val calls = mutableListOf<String>()

    @Before
    fun signIn() {
        customer = standIn.store.customers.first()
        standIn.signIn(app, "001234567", customer)
    }

    private inline fun <reified T : Any> presenter(view: Any): T =
        KoinJavaComponent.get(T::class.java, null) { parametersOf(view) }

    /** Runs the main looper while the app's calls come back from the stand-in on their I/O threads. */
    // ReasonView has some thirty members; a proxy records the two the help reasons answer through.
    private fun reasonView() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReasonView::class.java)) { _, method, args ->
        when (method.name) {
            "showOptions" -> calls += "options ${(args[0] as List<*>).map { (it as Reason).reason }}"
            "showErrorLayout" -> calls += "error ${args[0]}"
        }
        null
    } as ReasonView

    private fun awaitCall(vararg prefixes: String) {
        val end = System.currentTimeMillis() + 30000
        while (calls.none { c -> prefixes.any { c.startsWith(it) } } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun visit(code: String) = customer.getAsJsonArray("visits").map { it.asJsonObject }.first { it.get("code").asString == code }

    private val scheduleView = object : ScheduleView {
        override fun setButtonText(title: String) {}
        override fun trackResearchShown() {}
        override fun setResearchVisible(research: Boolean) {}
        override fun setLinkAction(url: String) {}
        override fun showMessage(label: String) {}
        override fun showDateUnavailableError() { calls += "error unavailable" }
        override fun showDateServiceError() { calls += "error service" }
        override fun showConfirmationError() { calls += "error confirmation" }
        override fun setupListeners(contactInformation: ContactInformation?) {}
        override fun setupDateConvenienceListener() {}
        override fun showUpdateRegistration() {}
        override fun checkUpdateRegistration() {}
        override fun hideInfoLabels() {}
        override fun hideReason() {}
        override fun setConfirmEnabled(isEnabled: Boolean) {}
        override fun setProgressVisible(isVisible: Boolean) {}
        override fun showConfirmationDetails(day: String, hour: String, reason: String, contract: Contract?, isContact: Boolean, phone: String) {}
        override fun showDateSelection(availableDates: ArrayList<ScheduleDate>, technicalVisit: TechnicalVisit) {}
        override fun openProtocol(technicalVisit: TechnicalVisit?, protocolNumber: String, action: String) {
            calls += "protocol $action ${technicalVisit?.code} ${protocolNumber.isNotEmpty()}"
        }
        override fun setResultOk() { calls += "ok" }
        override fun showBaseMessage(message: String?) {}
    }

    private val morning = ScheduleDate("28-12-2026", arrayListOf(ScheduleTime("MANHA", "08:00", "12:00", false)))

    @Test
    fun schedulingANewVisitOpensAServiceOrderAndShowsItsProtocol() {
        val before = customer.getAsJsonArray("visits").size()
        val pending = TechnicalVisit.createEmpty().copy(status = TechnicalVisitStatus.PENDING_SCHEDULE)
        presenter<TechnicalVisitView>(scheduleView).scheduleTechnicalVisit(morning, morning.schedulePeriod[0], pending, null)

        awaitCall("protocol", "error")
        val created = customer.getAsJsonArray("visits").map { it.asJsonObject }.drop(before)
        assertEquals(1, created.size)
        assertEquals("AGENDADA", created[0].get("status").asString)
        assertEquals("28-12-2026 08:00:00", created[0].get("windowBegin").asString)
        assertEquals(listOf("ok", "protocol SCHEDULE_VT ${created[0].get("code").asString} true"), calls)
    }

    @Test
    fun reschedulingAVisitMovesItsWindowAndShowsTheProtocol() {
        val scheduled = TechnicalVisit.createEmpty().copy(code = 45671)
        presenter<TechnicalVisitView>(scheduleView).scheduleTechnicalVisit(morning, morning.schedulePeriod[0], scheduled, null)

        awaitCall("protocol", "error")
        assertEquals(listOf("ok", "protocol RESCHEDULE_VT 45671 true"), calls)
        assertEquals("28-12-2026 08:00:00", visit("45671").get("windowBegin").asString)
    }

    @Test
    fun cancellingAVisitCancelsItAtTheBackendAndOpensItsProtocol() {
        val view = object : TechnicalVisitDetailView {
            override fun requestFollow() {}
            override fun setupListeners() {}
            override fun setCsatData(csatData: CsatRemoteInfo) {}
            override fun bindOpenState() {}
            override fun bindAnalysisState() {}
            override fun bindPendingState(technicalVisit: TechnicalVisit) {}
            override fun showRescheduleWarning(reasonScheduleText: String) {}
            override fun setTitle(label: String) {}
            override fun hideRescheduleButton() {}
            override fun hideCancelButton() {}
            override fun trackScreen(screenName: String) {}
            override fun openProtocolScreen(protocolNumber: String) { calls += "protocol ${protocolNumber.isNotEmpty()}" }
            override fun setLoading(isLoading: Boolean) {}
            override fun openTechnicianWebView(technicianLandingPageId: Long) {}
            override fun showCancelError() { calls += "error cancel" }
            override fun showDateServiceError() {}
            override fun showDateUnavailableError() {}
            override fun finishWithResultOk() { calls += "ok" }
            override fun showScheduleDates(techVisit: TechnicalVisit, dates: ArrayList<ScheduleDate>?, deepLinkOperation: app.clock.OperationType?) {}
            override fun showBaseMessage(message: String?) {}
        }
        presenter<TechnicalVisitDetailContract>(view).cancelVisit(TechnicalVisit.createEmpty().copy(code = 45671))

        awaitCall("protocol", "error")
        assertEquals(listOf("ok", "protocol true"), calls)
        assertEquals("CANCELADA", visit("45671").get("status").asString)
    }

    @Test
    fun helpByProductListsTheBackendsReasonsForTheProductAndSection() {
        // the internet's problems, a card the app asks for by section and product
        standIn.store.root.getAsJsonArray("reasons").add(JsonObject().apply {
            addProperty("id", 7); addProperty("typeId", "PROBLEMS"); addProperty("reason", "Internet lenta")
            addProperty("type", "CARD"); addProperty("product", "INTERNET"); addProperty("nextStep", "HT")
            add("parameters", JsonObject().apply { addProperty("textButton", "Testar") })
        })
        // from the support tab's help: the internet, whose solution card (SUPORTE) opens its problems
        standIn.store.root.getAsJsonArray("reasons").add(JsonObject().apply {
            addProperty("id", 6); addProperty("typeId", "SOLUTIONS"); addProperty("type", "CARD"); addProperty("product", "INTERNET")
            addProperty("reason", "Outros problemas"); addProperty("nextStep", "SUPORTE"); addProperty("codOs", "R06")
            add("parameters", JsonObject().apply { addProperty("textButton", "Ver ajuda") })
        })
        standIn.signInSecondCustomer(app)
        val help = backend.tapHelpForProduct(backend.openSupportTab(), 1)
        val solutions = help.findViewById<androidx.recyclerview.widget.RecyclerView>(br.com.quaroro.netapp.R.id.need_help_by_product_recycler)
        backend.waitFor { solutions.adapter?.itemCount == 1 }
        backend.tapInRow(solutions, 0, br.com.quaroro.netapp.R.id.custom_button)
        val problems = { help.findViewById<android.view.ViewGroup>(br.com.quaroro.netapp.R.id.need_help_by_product_problems_layout) }
        backend.waitFor { (problems()?.childCount ?: 0) > 0 }
        fun texts(v: android.view.View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        assertTrue(texts(problems()).contains("Internet lenta"))
    }

    @Test
    fun supportJobsShowTheirErrorWhenTheBackendDoesNotAnswer() {
        standIn.stop()
        val outageView = object : SmsOutageView {
            override fun setupListeners() {}
            override fun showError() { calls += "error sms" }
            override fun enableSubmit() {}
            override fun disableSubmit() {}
            override fun fillPhone(phone: String) {}
            override fun navigateToSuccess() { calls += "success" }
            override fun setLoading(loading: Boolean) {}
            override fun logEvent(category: String, action: String, label: String) {}
            override fun showBaseMessage(message: String?) {}
        }
        presenter<OutageSmsContract>(outageView).sendPhone(OutageStatus.createEmpty().apply { ticket = "TK900" }, "(11) 98765-4321", true)
        awaitCall("error sms", "success")

        val pending = TechnicalVisit.createEmpty().copy(status = TechnicalVisitStatus.PENDING_SCHEDULE)
        presenter<TechnicalVisitView>(scheduleView).scheduleTechnicalVisit(morning, morning.schedulePeriod[0], pending, null)
        awaitCall("error confirmation", "protocol")

        presenter<NeedHelpByProductPresenter>(reasonView()).retryLoadReasons(HelpProductType.INTERNET, HelpSection.PROBLEMS)
        awaitCall("error INTERNET", "options")

        // the sign-up, the new visit and the help reasons each show their own error screen
        assertEquals(listOf("error sms", "error confirmation", "error INTERNET"), calls)
    }

    @Test
    fun selfDiagnosisSendsTheOnDeviceSpeedTestResultsToTheBackend() {
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EquipmentInfoView::class.java)) { _, _, _ -> null }
        // SpeedTestMeasurementService's broadcast: five JSON parts, then the results (bits per second) joined by "***".
        presenter<SpeedTestStartView>(view).parseSpeedTestData("{}---{}---{}---{}---{}---5.12E8***4.8E7***3***0***12")

        val tests = customer.getAsJsonArray("speedTests")
        val end = System.currentTimeMillis() + 30000
        while ((tests == null || tests.size() == 0) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(1, customer.getAsJsonArray("speedTests").size())
        assertTrue(customer.getAsJsonArray("speedTests")[0].toString().contains("512"))
    }

    @Test
    fun selfDiagnosisSendsA150MegabitDownloadAndAnUploadBelowTenMegabits() {
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EquipmentInfoView::class.java)) { _, _, _ -> null }
        presenter<SpeedTestStartView>(view).parseSpeedTestData("{}---{}---{}---{}---{}---1.5E8***9.5E6***3***0***12")

        val end = System.currentTimeMillis() + 30000
        while ((customer.getAsJsonArray("speedTests")?.size() ?: 0) == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        val test = customer.getAsJsonArray("speedTests")[0].asJsonObject
        assertEquals(listOf(150, 9), listOf(test.get("connDown").asInt, test.get("connUp").asInt))
    }
}
