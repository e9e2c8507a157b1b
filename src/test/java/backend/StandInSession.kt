package backend

import android.content.Context
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Stores [customer]'s session on [contract] (the session's contract JSON) and its cross-platform token, as sign-in does. */
fun BackendStandIn.signIn(context: Context, contract: String, customer: JsonObject = store.customers.first()) {
    val token = store.openSession(customer)
    SharedPreferencesStorage(context).putString("SHARED_SESSION_V4", """{"accessToken":"$token","contract":$contract}""")
    SharedPreferencesStorage(context).putString("CC_TOKEN_SESSION", token)
}

/** Runs the main looper until [done] holds (up to 30 s of real time: the app's requests run on its IO threads). */
fun waitFor(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
    assertTrue(done())
}

/** A stand-in on a free loopback port, with the app's addresses pointed at it, for each test. */
class StandInRule : ExternalResource() {
    val standIn = BackendStandIn()

    override fun before() {
        standIn.start(0)
        System.setProperty(ServerConfig.PROPERTY, standIn.url)
    }

    override fun after() {
        standIn.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }
}
