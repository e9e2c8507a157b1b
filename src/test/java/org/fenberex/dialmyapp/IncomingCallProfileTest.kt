package org.fenberex.dialmyapp

import backend.BackendStandIn
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import org.fenberex.dialmyapp.activities.LoadProfileActivity
import org.fenberex.dialmyapp.activities.OutgoingCallActivity
import org.fenberex.dialmyapp.activities.ViewProfileActivity
import org.fenberex.dialmyapp.app.DialMyAppComponent
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.company.BloomerManager
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.fenberex.dialmyapp.phone.CallStateReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The SDK against the backend stand-in (stubs/backend): /phone.check answers the seed's profile
 * ("Claro Residential", +5511988887777) by name or by the hash of a number, /phone.bloom the Guava
 * bloom filter of its numbers (version 7).
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallProfileTest {
    private val number = "+5511988887777"
    private val profileName = "Claro Residential"
    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        val port = backend.start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("DialMyApp", Context.MODE_PRIVATE).edit()
            .putString("dma_api_host", "127.0.0.1:$port").putString("dma_api_scheme", "http").commit()
        InjectingRef.reset()
        InjectingRef.defineApplication(app, DialMyAppComponent::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
        InjectingRef.reset()
    }

    /** Runs the main looper until the condition holds or 10 s pass. */
    private fun <T> awaitOnMain(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun answeredCallFromAKnownNumberOpensItsProfilePage() {
        val app = RuntimeEnvironment.getApplication()
        CallStateReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        val load = shadowOf(app).nextStartedActivity
        assertEquals(LoadProfileActivity::class.java.name, load.component!!.className)
        assertEquals(TelephonyManager.CALL_STATE_OFFHOOK, load.getIntExtra("state", -1))

        Robolectric.buildActivity(LoadProfileActivity::class.java, load).create()
        val shown = awaitOnMain { shadowOf(app).nextStartedActivity }

        assertEquals(OutgoingCallActivity::class.java.name, shown.component!!.className)
        assertTrue(shown.getStringExtra("url")!!.endsWith("/assets/lucy/standard.html?profile=Claro%20Residential"))
        assertEquals(number, shown.getStringExtra("contact_point"))
        // the number is now mapped locally and the profile stored
        val manager = InjectingRef.getManager(app).get(CompanyProfileManager::class.java)
        assertEquals(profileName, manager.findProfileByPhone(number).profile.name)
    }

    @Test
    fun profileNamedByTheAppIsFetchedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LoadProfileActivity::class.java).putExtra("profile", profileName)
        Robolectric.buildActivity(LoadProfileActivity::class.java, intent).create()
        val shown = awaitOnMain { shadowOf(app).nextStartedActivity }
        assertEquals(ViewProfileActivity::class.java.name, shown.component!!.className)
        assertEquals(profileName, shown.getStringExtra("title"))
        assertTrue(shown.getStringExtra("url")!!.contains("profile=Claro%20Residential"))
    }

    @Test
    fun bloomFilterSyncedAtStartRulesOutUnknownNumbers() {
        val app = RuntimeEnvironment.getApplication()
        val bloomer = InjectingRef.getManager(app).get(BloomerManager::class.java)
        // the SDK's start found no filter file and fetched the filter from the server
        awaitOnMain { if (bloomer.version == 7L) true else null }
        assertTrue(java.io.File(app.filesDir, "bloomer.bloom").exists())
        assertTrue(bloomer.mightContainPhone(number))
        assertFalse(bloomer.mightContainPhone("+5500000000000"))
        val manager = InjectingRef.getManager(app).get(CompanyProfileManager::class.java)
        // ruled out by the filter: answered at once, without asking the server
        assertEquals(null, manager.findPhoneProfile("+5500000000000", null))
    }
}
