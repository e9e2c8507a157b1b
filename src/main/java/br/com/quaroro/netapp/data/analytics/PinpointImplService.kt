/*
 * Wraps the AWS Pinpoint SDK behind PinpointService. init() starts the AWS mobile client from a
 * raw JSON configuration resource and builds the PinpointManager. Once Firebase returns a
 * messaging token, init() registers it for push. Every other method reads the pinpointManager set
 * in init(), so init() has to run first. The attribute and user-id methods all follow one pattern:
 * fetch the current endpoint profile, change it, then send the whole profile back through
 * updateEndpointProfile.
 */
package br.com.quaroro.netapp.data.analytics

import android.content.Context
import android.content.pm.PackageManager
import br.com.quaroro.netapp.R
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails
import com.google.firebase.messaging.FirebaseMessaging
import app.util2.DateHelper
import app.util2.ignore
import java.io.File
import java.util.Date
import org.fenberex.dialmyapp.messages.fcm.FcmHandler

class PinpointImplService(private val appContext: Context) : PinpointService {

    /**
     * Assigned in init(); as lateinit requires, any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinpointManager: PinpointManager

    /**
     * Maps the production file name to the awsconfiguration raw resource; any other name selects
     * awsconfiguration_dev.
     */
    private fun getAwsConfigFileByFileName(fileNameAws: String): Int {
        if (fileNameAws == AWS_FILE_PROD) return R.raw.awsconfiguration
        return R.raw.awsconfiguration_dev
    }

    /**
     * Takes the last-modified time of the installed APK at sourceDir as the install date and
     * formats it as dd-MM-yyyy. If the package is not found, the path is empty and the date comes
     * from whatever lastModified reports for it, which is 0 when no such file exists.
     */
    private fun getInstallationDateApp(): String {

        val packageInfo = try {
            appContext.packageManager.getApplicationInfo("br.com.quaroro.netapp", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.ignore()
            null
        }
        val file = File(packageInfo?.sourceDir ?: "")
        val date = Date(file.lastModified())
        return DateHelper.formatDate(date, "dd-MM-yyyy")
    }

    override fun addDateInstallationAppAttribute() {
        addPinpointAttribute("DataDeInstalacao", getInstallationDateApp())
    }

    /**
     * Null entries become empty strings, so listOf("a", null) is stored as ["a", ""].
     */
    override fun addPinpointAttribute(attributeName: String, listAttributeValue: List<String?>) {
        val targetingClient = pinpointManager.targetingClient
        val endpointProfile = targetingClient.currentEndpoint()
        endpointProfile.addAttribute(attributeName, listAttributeValue.map { it ?: "" })
        targetingClient.updateEndpointProfile(endpointProfile)
    }

    /**
     * Single-value form: a null value is stored as a one-item list holding an empty string.
     */
    override fun addPinpointAttribute(attributeName: String, value: String?) {
        val targetingClient = pinpointManager.targetingClient
        val endpointProfile = targetingClient.currentEndpoint()
        endpointProfile.addAttribute(attributeName, listOf(value ?: ""))
        targetingClient.updateEndpointProfile(endpointProfile)
    }

    override fun handleCampaignPush(notificationDetails: NotificationDetails): NotificationClient.PushResult =
        pinpointManager.notificationClient.handleCampaignPush(notificationDetails)

    override fun registerDeviceToken(token: String) {
        pinpointManager.notificationClient.registerDeviceToken(token)
    }

    /**
     * A null userId leaves the endpoint untouched; otherwise the endpoint's user is replaced by a
     * new EndpointProfileUser that carries only this id.
     */
    override fun setPinpointUserId(userId: String?) {
        userId?.let {
            val targetingClient = pinpointManager.targetingClient
            val endpointProfile = targetingClient.currentEndpoint()
            val endpointProfileUser = EndpointProfileUser()
            endpointProfileUser.setUserId(userId)
            endpointProfile.setUser(endpointProfileUser)
            targetingClient.updateEndpointProfile(endpointProfile)
        }
    }

    override fun startSession() {
        pinpointManager.sessionClient.startSession()
    }

    override fun stopSession() {
        pinpointManager.sessionClient.stopSession()
    }

    @Suppress("DEPRECATION")
    override fun submitEvents() {
        pinpointManager.analyticsClient.submitEvents()
    }

    override fun init(): PinpointImplService {
        AWSMobileClient.getInstance().apply {
            val awsConfiguration = AWSConfiguration(appContext, getAwsConfigFileByFileName(AWS_FILE_PROD))
            val callback = object : Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails) = Unit

                override fun onError(e: Exception) = Unit
            }
            // Both callback outcomes are no-ops, and the Pinpoint setup below runs right after
            // this call without waiting for either.
            this.initialize(appContext, awsConfiguration, callback)
            // Passes the AWSMobileClient instance as the credentials provider and sets foreground
            // pushes to be posted as notifications.
            val pinpointConfiguration = PinpointConfiguration(appContext, this, awsConfiguration)
            pinpointConfiguration.withPostNotificationsInForeground(true)
            pinpointManager = PinpointManager(pinpointConfiguration)
            pinpointManager.apply {
                // Runs asynchronously, after init() has returned: the token goes to FcmHandler
                // first and is then registered with the Pinpoint notification client.
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    FcmHandler.onTokenReceived(appContext, it, null, null)
                    registerDeviceToken(it)
                    pinpointManager = this
                }
            }
        }
        // Returns itself so callers can chain init() onto construction.
        return this
    }


    private companion object {
        @Deprecated("")
        const val AWS_FILE_PROD = "awsconfiguration.json"
    }
}
