package br.com.quaroro.netapp.presentation.internal.di

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.presentation.view.activity.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.fenberex.dialmyapp.app.InjectingRef
import org.fenberex.dialmyapp.messages.GCMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushListenerServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(PushListenerService::class.java).create().get()
    private val storage = KoinContextHandler.get().get<PreferencesStorage>()
    private val campaign = RemoteMessage("sender", mapOf("pinpoint.notification.title" to "Fatura disponivel", "pinpoint.notification.body" to "Pague pelo app", "pinpoint.deeplink" to "exampleapp://financial-invoice-home"))

    @Test
    fun newTokenIsRegisteredWithTheCallerProfileSdkAndAMessageIsMarkedReceived() {
        service.onNewToken("token-1")
        assertEquals("token-1", InjectingRef.getManager(app).get(GCMManager::class.java).preferences.getString("REGISTRATION_ID"))

        service.onMessageReceived(campaign)
        assertTrue(storage.getBoolean("SHARED_PUSH_NOTIFICATION_RECEIVED", false))
        // The campaign's notification is posted; its tap opens the campaign's link in the app.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Fatura disponivel", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Pague pelo app", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        posted.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("exampleapp://financial-invoice-home"), opened.data)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    @Test
    fun withPushTurnedOffAMessageIsNotMarkedReceived() {
        storage.putBoolean("SHARED_NOTIFICATION", false)
        service.onMessageReceived(campaign)
        assertFalse(storage.getBoolean("SHARED_PUSH_NOTIFICATION_RECEIVED", false))
    }
}
