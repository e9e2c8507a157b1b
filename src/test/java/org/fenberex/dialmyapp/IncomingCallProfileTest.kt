package org.fenberex.dialmyapp

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import app.phonebook.ProfileCache
import com.google.common.hash.BloomFilter
import com.google.common.hash.Funnels
import com.sun.net.httpserver.HttpServer
import org.fenberex.dialmyapp.activities.LoadProfileActivity
import org.fenberex.dialmyapp.activities.OutgoingCallActivity
import org.fenberex.dialmyapp.activities.ViewProfileActivity
import org.fenberex.dialmyapp.app.DialMyAppComponent
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.company.BloomerManager
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.fenberex.dialmyapp.phone.CallStateReceiver
import org.json.JSONArray
import org.json.JSONObject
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
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.zip.GZIPOutputStream

/**
 * The SDK against a small local server of this test (the backend stand-in of branch net has not
 * landed yet): /phone.check answers profiles by name or by the SHA-256 of a number, /phone.bloom
 * the Guava bloom filter of the numbers.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallProfileTest {
    private val number = "+5511988887777"
    private val profileName = "Claro Residential"
    private lateinit var server: HttpServer
    private val checks = mutableListOf<String>()

    private fun profileJson(host: String) = JSONObject()
        .put("profile", profileName).put("version", 3).put("logo", "logo.png")
        .put("url", "http://$host/assets/lucy/standard.html?profile=Claro%20Residential")
        .put("phones", JSONArray().put(JSONObject().put("number", number)))

    private fun sha(n: String): String = ProfileCache(null).hashPhone(n)

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val host = "127.0.0.1:${server.address.port}"
        server.createContext("/phone.check") { ex ->
            val q = URLDecoder.decode(ex.requestURI.rawQuery.removePrefix("profile="), "UTF-8")
            synchronized(checks) { checks.add(q) }
            val known = q == profileName || q == sha(number)
            val body = (if (known) JSONObject().put("profiles", JSONArray().put(profileJson(host))).put("version", 3)
                        else JSONObject().put("profiles", JSONArray())).toString().toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.createContext("/phone.bloom") { ex ->
            val filter = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), 1000, 0.001)
            filter.put(number)
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(GZIPOutputStream(bytes)).use { it.writeObject(filter); it.writeLong(7L); it.writeInt(0) }
            ex.sendResponseHeaders(200, bytes.size().toLong()); ex.responseBody.use { it.write(bytes.toByteArray()) }
        }
        server.createContext("/") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("DialMyApp", Context.MODE_PRIVATE).edit()
            .putString("dma_api_host", host).putString("dma_api_scheme", "http").commit()
        InjectingRef.reset()
        InjectingRef.defineApplication(app, DialMyAppComponent::class.java)
    }

    @After
    fun tearDown() {
        server.stop(0)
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
    fun incomingCallFromAKnownNumberOpensItsProfilePage() {
        val app = RuntimeEnvironment.getApplication()
        CallStateReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        val load = shadowOf(app).nextStartedActivity
        assertEquals(LoadProfileActivity::class.java.name, load.component!!.className)
        assertEquals(TelephonyManager.CALL_STATE_RINGING, load.getIntExtra("state", -1))

        Robolectric.buildActivity(LoadProfileActivity::class.java, load).create()
        val shown = awaitOnMain { shadowOf(app).nextStartedActivity }

        assertEquals(OutgoingCallActivity::class.java.name, shown.component!!.className)
        assertTrue(shown.getStringExtra("url")!!.endsWith("/assets/lucy/standard.html?profile=Claro%20Residential"))
        assertEquals(number, shown.getStringExtra("contact_point"))
        assertTrue(synchronized(checks) { checks.contains(sha(number)) })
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
        // ruled out by the filter: answered at once, no request to the server
        assertEquals(null, manager.findPhoneProfile("+5500000000000", null))
        assertFalse(synchronized(checks) { checks.contains(sha("+5500000000000")) })
    }
}
