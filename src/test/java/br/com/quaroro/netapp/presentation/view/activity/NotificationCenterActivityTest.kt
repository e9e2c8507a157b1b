package br.com.quaroro.netapp.presentation.view.activity

import androidx.recyclerview.widget.RecyclerView
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import backend.BackendStandIn
import br.com.quaroro.netapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationCenterActivityTest {
    private val standIn = BackendStandIn()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        standIn.start(0)
        System.setProperty(ServerConfig.PROPERTY, standIn.url)
        val token = standIn.store.openSession(standIn.store.customers.first())
        SharedPreferencesStorage(context).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test
    fun notificationCentreListsTheCustomersNotices() {
        val activity = Robolectric.buildActivity(
            NotificationCenterActivity::class.java, NotificationCenterActivity.createIntent(context)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notification_center_list)
        var tries = 0
        while (list.adapter == null && tries++ < 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals(2, list.adapter?.itemCount)
    }
}
