package app.support

import android.widget.TextView
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import app.usecase.SupportUseCase
import backend.BackendStandIn
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The support screens (J47, J50 detail, J52, J53, J55) started as the app starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val standIn = BackendStandIn()
    private lateinit var customer: JsonObject

    @Before
    fun signIn() {
        standIn.start(0)
        System.setProperty(ServerConfig.PROPERTY, standIn.url)
        customer = standIn.store.customers.first()
        val token = standIn.store.openSession(customer)
        SharedPreferencesStorage(app).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    /** Runs the main looper until [done] holds; the app's requests run on its I/O threads. */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 200) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(done())
    }

    @Test
    fun visitDetailShowsTheScheduledVisitFromTheBackendsList() {
        // The visit list (TechnicalVisitFragment) loads the visits and opens the tapped one in TechnicalVisitActivity.
        var visits: List<TechnicalVisit>? = null
        KoinJavaComponent.get(SupportUseCase::class.java).getTechnicalVisits().subscribe({ visits = it }, { visits = emptyList() })
        waitFor { visits != null }
        val visit = visits!!.first()
        val activity = Robolectric.buildActivity(TechnicalVisitActivity::class.java, TechnicalVisitActivity.newIntent(app, visit)).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.technical_visit_detail_status_open), activity.findViewById<TextView>(R.id.technical_visit_status).text.toString())
        assertEquals("22/12/2026", activity.findViewById<TextView>(R.id.technical_visit_day_value).text.toString())
        assertEquals("Visita tecnica - sem sinal", activity.findViewById<TextView>(R.id.technical_visit_reason_value).text.toString())
    }
}
