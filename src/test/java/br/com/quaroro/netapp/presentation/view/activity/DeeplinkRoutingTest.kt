package br.com.quaroro.netapp.presentation.view.activity

import android.net.Uri
import android.os.Looper
import app.manager.SessionManager
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J02: a link handed to DeeplinkRouting opens its screen through the app/deeplink* handlers and records its UTM origin. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()

    private fun route(link: Uri): DeeplinkRoutingActivity {
        val activity = Robolectric.buildActivity(DeeplinkRoutingActivity::class.java, DeeplinkRoutingActivity.createIntent(app, link)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return activity
    }

    @Test
    fun signedInSupportLinkOpensHomeWithTheLinkAndRecordsItsOrigin() {
        koin.get<SessionManager>().setAccessToken(Token("token"))
        val link = Uri.parse("clarobrasilminhanet://support?operation=need-help&origin=push&utm_source=sms")

        val routing = route(link)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
        assertEquals("push", koin.get<FirebaseAnalyticsService>().parametersUtm?.origin)
        assertEquals("sms", koin.get<FirebaseAnalyticsService>().parametersUtm?.utmSource)
        assertTrue(routing.isFinishing)
    }

    @Test
    fun linkWithoutASessionGoesToTheWalkthrough() {
        val routing = route(Uri.parse("clarobrasilminhanet://home-app"))

        assertEquals(WalkthroughActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(routing.isFinishing)
    }
}
