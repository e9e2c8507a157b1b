package br.com.quaroro.netapp.presentation.internal.di

import app.persistence.PreferencesStorage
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

@RunWith(RobolectricTestRunner::class)
class PushListenerServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(PushListenerService::class.java).create().get()
    private val storage = KoinContextHandler.get().get<PreferencesStorage>()
    private val campaign = RemoteMessage("sender", mapOf("pinpoint.notification.title" to "Fatura disponivel"))

    @Test
    fun newTokenIsRegisteredWithTheCallerProfileSdkAndAMessageIsMarkedReceived() {
        service.onNewToken("token-1")
        assertEquals("token-1", InjectingRef.getManager(app).get(GCMManager::class.java).preferences.getString("REGISTRATION_ID"))

        service.onMessageReceived(campaign)
        assertTrue(storage.getBoolean("SHARED_PUSH_NOTIFICATION_RECEIVED", false))
    }

    @Test
    fun withPushTurnedOffAMessageIsNotMarkedReceived() {
        storage.putBoolean("SHARED_NOTIFICATION", false)
        service.onMessageReceived(campaign)
        assertFalse(storage.getBoolean("SHARED_PUSH_NOTIFICATION_RECEIVED", false))
    }
}
