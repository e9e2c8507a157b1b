/*
 * Defines the analytics and push layer: an init() that returns the service, endpoint attribute and
 * user setters, push token and campaign handling, and session start, stop and event submission.
 */
package br.com.quaroro.netapp.data.analytics

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails

interface PinpointService {
    fun init(): PinpointService
    fun addPinpointAttribute(attributeName: String, listAttributeValue: List<String?>)
    fun addPinpointAttribute(attributeName: String, value: String?)
    fun addDateInstallationAppAttribute()
    fun handleCampaignPush(notificationDetails: NotificationDetails): NotificationClient.PushResult
    fun registerDeviceToken(token: String)
    fun setPinpointUserId(userId: String?)
    fun startSession()
    fun stopSession()
    fun submitEvents()
}
