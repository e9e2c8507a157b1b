/*
 * Receives Firebase Cloud Messaging tokens and messages and forwards them to FcmHandler and to the
 * Pinpoint service. Every message goes to FcmHandler first. The rest runs only when the stored
 * push setting is enabled and the payload carries a Pinpoint title key. Such a message is handed
 * to Pinpoint as a campaign push, and when Pinpoint reports the app in the foreground, the payload
 * is rebroadcast locally. The injected dependencies are resolved lazily by Koin on first use.
 */
package br.com.quaroro.netapp.presentation.internal.di

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.PinpointService
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.fenberex.dialmyapp.messages.fcm.FcmHandler
import app.data.CredentialRepositoryImpl

class PushListenerService : FirebaseMessagingService() {
    companion object {
        /**
         * Action of the local broadcast that broadcastPush sends; receivers must register for this
         * exact string.
         */
        private const val PUSH_BROADCAST_ACTION = "push-notification"
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        FcmHandler.onTokenReceived(this, newToken, null, null)
        // The token is registered with Pinpoint only if the service resolves; FcmHandler gets it
        // either way.
        getPinpointServiceSafely()?.registerDeviceToken(newToken)
    }

    private val messagingService: Picasso by inject()

    private val pinpointService: PinpointService by inject()

    private val pushSettings: CredentialRepositoryImpl by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Runs before the settings check, so FcmHandler sees every message, passed as the text
        // form of its data map.
        FcmHandler.onNewMessageReceived(applicationContext, remoteMessage.data.toString())

        // With pushes disabled, nothing past FcmHandler happens and the received flag is left
        // unchanged.
        if (pushSettings.isPushNotificationEnabled()) {
            pushSettings.setPushNotificationReceived(true)

            // Only payloads carrying the title key count as Pinpoint messages; all others end
            // here.
            if (isPinpointNotification(remoteMessage)) {

                applyNotificationResources(remoteMessage)

                val result = handleCampaignPush(remoteMessage)

                // A null result, from a service that failed to resolve, passes the first check but
                // not the second, so nothing is broadcast; only APP_IN_FOREGROUND leads to a
                // broadcast.
                if (!NotificationClient.PushResult.NOT_HANDLED.equals(result)) {
                    if (NotificationClient.PushResult.APP_IN_FOREGROUND.equals(result)) {
                        // Copied into a HashMap because putExtra takes a Serializable, and the
                        // data map is not typed as one.
                        broadcastPush(remoteMessage.from, HashMap(remoteMessage.data))
                    }
                }
            }
        }
    }

    private fun isPinpointNotification(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.get("pinpoint.notification.title") != null

    private fun getPinpointServiceSafely() = try {
        pinpointService
    } catch (ex: Exception) {
        Log.e(
            "MINHA_NET_ANDROID_TAG",
            "error: ${ex.localizedMessage} in class: ${PushListenerService::class.java.simpleName}"
        )
        null
    }

    /**
     * Builds the details from the sender and the data map; returns null when the service cannot be
     * resolved.
     */
    private fun handleCampaignPush(remoteMessage: RemoteMessage): NotificationClient.PushResult? {
        val notificationDetails = NotificationDetails.builder()
            .from(remoteMessage.from)
            .mapData(remoteMessage.data)
            .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
            .build()

        return getPinpointServiceSafely()?.handleCampaignPush(notificationDetails)
    }

    private fun applyNotificationResources(remoteMessage: RemoteMessage) {
        val colorId = remoteMessage.data["pinpoint.notification.color"]

        colorId?.let {
            applicationContext.resources.getString(R.color.color_brand_primary_medium)
        }

        val iconId = remoteMessage.data["pinpoint.notification.icon"]
        iconId?.let {
            applicationContext.resources.getResourceEntryName(R.drawable.ic_push_notification)
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process that are registered
     * for PUSH_BROADCAST_ACTION get the sender under "from" and the payload under "data".
     */
    private fun broadcastPush(from: String?, data: HashMap<String, String>) {
        val registrationComplete = Intent(PUSH_BROADCAST_ACTION)

        registrationComplete.putExtra("from", from)
        registrationComplete.putExtra("data", data)

        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete)
    }
}
