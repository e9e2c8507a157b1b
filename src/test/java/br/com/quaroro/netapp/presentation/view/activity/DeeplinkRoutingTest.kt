package br.com.quaroro.netapp.presentation.view.activity

import android.net.Uri
import android.os.Looper
import app.manager.SessionManager
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import android.content.Intent
import backend.StandInRule
import backend.signIn
import backend.startedFrom
import br.com.quaroro.netapp.presentation.view.activity.signatures.MySignaturesActivity
import app.dialog2.AndroidKeyStoreStandIn
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A link handed to DeeplinkRouting opens its screen through the app/deeplink* handlers and records its UTM origin. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRoutingTest {
    @get:Rule
    val standInRule = StandInRule()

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

        // The Wi-Fi link opens its settings.
        route(Uri.parse("sampleapp://support?operation=config-wifi"))
        Robolectric.buildActivity(WifiSettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun linkWithoutASessionGoesToTheWalkthrough() {
        val routing = route(Uri.parse("clarobrasilminhanet://home-app"))

        assertEquals(WalkthroughActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(routing.isFinishing)
    }

    @Test
    fun aLinkOfEverySchemeTheAppReadsOpensTheLauncher() {
        listOf("exampleapp://home-app", "sampleapp://support?operation=config-wifi", "operatorapp://home-app", "carrierapp://home/unosessionlost", "mobileapp://home-app", "acmebrasilminhaacme://home-app").forEach { link ->
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(link, SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        }
    }

    private fun signInJoao() {
        standInRule.standIn.signIn(app, "007654321", standInRule.standIn.store.customers[1])
        AndroidKeyStoreStandIn.install()
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
    }

    @Test
    fun joaosLinksFromTheLauncherOpenTheirScreensWithTheirOrigin() {
        signInJoao()
        mapOf(
            "exampleapp://financial-invoice-settings?origin=sms&utm_source=sms" to InvoiceSettingsActivity::class.java,
            "exampleapp://home-app/my-subscriptions?origin=email&utm_source=email" to MySignaturesActivity::class.java
        ).forEach { (link, screen) ->
            // The splash hands the link to Home, which hands it to the routing.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse(link))).setup().get()
            startedFrom(startedFrom(splash, HomeActivity::class.java), DeeplinkRoutingActivity::class.java)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertTrue(link, generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == screen.name })
            assertEquals(Uri.parse(link).getQueryParameter("origin"), koin.get<FirebaseAnalyticsService>().parametersUtm?.origin)
        }
    }

    @Test
    fun joaosWifiLinkFromTheLauncherOpensTheWifiSettings() {
        signInJoao()
        val link = Uri.parse("sampleapp://support?operation=config-wifi")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link)).setup().get()
        startedFrom(startedFrom(splash, HomeActivity::class.java), DeeplinkRoutingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == WifiSettingsActivity::class.java.name })
        // Home used the link up: it is not kept for a later open.
        assertEquals(null, koin.get<app.manager.UriHolder>().uri)
    }

    @Test
    fun joaosSupportLinkWhoseWorkOrderIsNoNumberOpensTheSupportTab() {
        signInJoao()
        val link = Uri.parse("sampleapp://support?operation=need-help&workorderId=abc")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link)).setup().get()
        val home = startedFrom(splash, HomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(br.com.quaroro.netapp.R.id.tab_support, home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(br.com.quaroro.netapp.R.id.bottom_bar).selectedItemId)
    }

    @Test
    fun joaosLinkOfAHostNoHandlerKnowsEndsAtHome() {
        signInJoao()
        route(Uri.parse("exampleapp://no-such-screen?utm_source=sms"))
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)

        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Home keeps the link it cannot route and does not send it back to routing.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == DeeplinkRoutingActivity::class.java.name })
    }
}
