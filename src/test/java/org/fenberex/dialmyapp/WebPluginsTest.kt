package org.fenberex.dialmyapp

import backend.BackendStandIn
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.apache.cordova.CordovaBridge
import org.apache.cordova.NativeToJsMessageQueue
import org.apache.cordova.engine.SystemWebViewEngine
import org.fenberex.dialmyapp.activities.ViewProfileActivity
import org.fenberex.dialmyapp.app.DialMyAppComponent
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.company.CompanyProfileManager
import org.fenberex.dialmyapp.util.ITypedCallback
import app.phonebook.CompanyProfile
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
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
 * The profile page's calls to the SDK's Cordova plugins (Phone, Profile, Lp of res/xml/dma_config.xml),
 * made as cordova.js makes them: a bridge secret from "gap_init:", then "gap:" prompts, the
 * answers read from the native-to-JS queue. The SDK's server is the backend stand-in (stubs/backend).
 */
@RunWith(RobolectricTestRunner::class)
class WebPluginsTest {
    private val profileName = "Claro Residential"
    private val backend = BackendStandIn()
    private lateinit var bridge: CordovaBridge
    private lateinit var queue: NativeToJsMessageQueue
    private var secret = 0
    private var nextId = 0
    private lateinit var origin: String

    @Before
    fun setUp() {
        val port = backend.start()
        origin = "http://127.0.0.1:$port/assets/lucy/standard.html?profile=Claro%20Residential"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("DialMyApp", Context.MODE_PRIVATE).edit()
            .putString("dma_api_host", "127.0.0.1:$port").putString("dma_api_scheme", "http").commit()
        InjectingRef.reset()
        InjectingRef.defineApplication(app, DialMyAppComponent::class.java)

        val intent = Intent(app, ViewProfileActivity::class.java).putExtra("profile", profileName)
        val activity = Robolectric.buildActivity(ViewProfileActivity::class.java, intent).create().start().resume().get()
        val engine = activity.cordovaWebView.engine as SystemWebViewEngine
        bridge = SystemWebViewEngine::class.java.getDeclaredField("bridge").apply { isAccessible = true }.get(engine) as CordovaBridge
        queue = SystemWebViewEngine::class.java.getDeclaredField("nativeToJsMessageQueue").apply { isAccessible = true }.get(engine) as NativeToJsMessageQueue
        secret = bridge.promptOnJsPrompt(origin, "", "gap_init:0")!!.toInt()
    }

    @After
    fun tearDown() {
        backend.stop()
        InjectingRef.reset()
    }

    /** Calls service.action(args) and returns the encoded answer to it. */
    private fun exec(service: String, action: String, args: JSONArray): String {
        val id = service + (nextId++)
        val out = StringBuilder(bridge.promptOnJsPrompt(origin, args.toString(), "gap:" + JSONArray().put(secret).put(service).put(action).put(id)) ?: "")
        val end = System.currentTimeMillis() + 10_000
        while (!out.contains(" $id ") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            queue.popAndEncode(false)?.let { out.append(it) }
            Thread.sleep(20)
        }
        val answer = out.split(Regex("(?=\\d+ [SF][01])")).firstOrNull { it.contains(" $id ") }
        return answer ?: throw AssertionError("no answer to $service.$action: $out")
    }

    /** Fetches the profile from the server (/phone.check) as LoadProfileActivity does, so it is stored. */
    private fun storeProfile() {
        val manager = InjectingRef.getManager(RuntimeEnvironment.getApplication()).get(CompanyProfileManager::class.java)
        val loaded = java.util.concurrent.CountDownLatch(1)
        manager.requestProfile(profileName, true, object : ITypedCallback<CompanyProfile>() {
            override fun onSucceed(result: CompanyProfile?) { loaded.countDown() }
        })
        assertTrue(loaded.await(10, java.util.concurrent.TimeUnit.SECONDS))
        assertTrue(manager.findProfile(profileName) != null)
    }

    @Test
    fun phonePluginAnswersPhoneInfoAndPermissions() {
        val info = exec("Phone", "getPhoneInfo", JSONArray())
        assertTrue(info, info.contains("S01 ") && info.contains("\"network\"") && info.contains("\"sim\""))
        val permission = exec("Phone", "hasPermission", JSONArray().put("android.permission.CALL_PHONE"))
        assertTrue(permission, permission.contains("S01 ") && permission.endsWith("sfalse"))
        val unknown = exec("Phone", "noSuchAction", JSONArray())
        assertTrue(unknown, unknown.contains("F07 "))
    }

    @Test
    fun profilePluginKeepsPrefsAndAnswersProfileWithItsMessages() {
        val set = exec("Profile", "setPrefs", JSONArray().put(profileName).put(JSONObject().put("seen", true)))
        assertTrue(set, set.contains("S01 "))
        val get = exec("Profile", "getPrefs", JSONArray().put(profileName))
        assertTrue(get, get.contains("S01 ") && get.contains("{\"seen\":true}"))
        // Page numbers arrive as JSON gives them (1.5 a Double, 7 an Integer) and are kept as the type named.
        exec("Profile", "setPrefsInFile", JSONArray().put("dma_page").put("volume").put(1.5).put("Float"))
        exec("Profile", "setPrefsInFile", JSONArray().put("dma_page").put("visits").put(7).put("Long"))
        assertTrue(exec("Profile", "getPrefsInFile", JSONArray().put("dma_page").put("volume").put("Float")).endsWith("s1.5"))
        assertTrue(exec("Profile", "getPrefsInFile", JSONArray().put("dma_page").put("visits").put("Long")).endsWith("s7"))

        exec("Profile", "postChat", JSONArray().put(profileName).put("hello").put("chat line"))
        storeProfile()
        val byName = exec("Profile", "getByName", JSONArray().put(profileName))
        assertTrue(byName, byName.contains("\"profile\":\"$profileName\"") && byName.contains("\"message\":\"hello\""))
    }

    @Test
    fun liveChatOfAProfileWithoutChatConfigAnswersUnknownServer() {
        storeProfile()
        val ping = exec("Lp", "pingVisit", JSONArray().put(profileName).put("no link"))
        assertTrue(ping, ping.contains("S01 ") && ping.contains("unknown server"))
        val availability = exec("Lp", "checkAvailability", JSONArray().put(JSONObject().put("visitKey", "no link")))
        assertFalse(availability, availability.contains("F"))
        assertTrue(availability, availability.endsWith("n-1"))
        val chat = exec("Lp", "requestChat", JSONArray().put(JSONObject().put("visitKey", "no link")))
        assertTrue(chat, chat.contains("F0"))
    }
}
