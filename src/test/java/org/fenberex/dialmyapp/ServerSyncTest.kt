package org.fenberex.dialmyapp

import backend.BackendStandIn
import backend.obj
import backend.str
import backend.waitFor
import android.content.Context
import br.com.quaroro.netapp.presentation.internal.di.PushListenerService
import com.google.firebase.messaging.RemoteMessage
import org.fenberex.dialmyapp.app.DialMyAppComponent
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.fenberex.dialmyapp.company.WellknownManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's syncs with its server, the backend stand-in (stubs/backend): the well-known files at start
 * (/wellknown/update, the API path rather than the CDN) and a profile named by a push update (/phone.address2).
 */
@RunWith(RobolectricTestRunner::class)
class ServerSyncTest {
    private val profileName = "Claro Residential"
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val port = backend.start()
        app.getSharedPreferences("DialMyApp", Context.MODE_PRIVATE).edit()
            .putString("dma_api_host", "127.0.0.1:$port").putString("dma_api_scheme", "http")
            .putBoolean("dma_use_cdn_wellknown", false).commit()
        InjectingRef.reset()
        // the Application's own start (default host) may already have stamped its well-known update as done
        app.getSharedPreferences("dma_WellknownManager", Context.MODE_PRIVATE).edit().clear().commit()
        InjectingRef.defineApplication(app, DialMyAppComponent::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
        InjectingRef.reset()
    }

    @Test
    fun wellKnownFilesAreSyncedFromTheServerAtStart() {
        val sdk = InjectingRef.applicationInstance
        waitFor { sdk.preferences.getString("WELLKNOWN_ETAG_KEY") != null }
        val wellknown = InjectingRef.getManager(app).get(WellknownManager::class.java)
        val served = wellknown.openResource("http://127.0.0.1/assets/wellknown/scailex/main.html")
        assertEquals(backend.store.root.obj("wellknownFiles").str("wellknown/scailex/main.html"), String(served))
    }

    @Test
    fun pushUpdateMessageSyncsTheNamedProfileFromTheServer() {
        val manager = InjectingRef.getManager(app).get(CompanyProfileManager::class.java)
        assertNull(manager.findProfile(profileName))
        val push = Robolectric.buildService(PushListenerService::class.java).create().get()
        push.onMessageReceived(RemoteMessage("sender", mapOf("service" to "CompanyProfileManager", "cmd" to "update",
            "profiles" to "[{\"$profileName\":3}]")))
        waitFor { manager.findProfile(profileName) != null }
        assertEquals(3L, manager.findProfile(profileName).version)
    }
}
