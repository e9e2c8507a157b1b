/*
 * Declares the analytics operations the app calls: storing origin/UTM data, logging events in
 * several shapes, reporting screens and setting user data. Callers of logEventGA4 may omit the
 * callback and client-product arguments, which then default to null.
 */
package br.com.quaroro.netapp.data.analytics

import android.app.Activity

interface FirebaseAnalyticsService {
    val parametersUtm: AnalyticsParametersData?
    fun setParametersUtm(parameterModel: AnalyticsParametersData)
    fun logEvent(eventName: String)
    fun logEvent(contentType: String, itemId: String)
    fun setCurrentScreen(activity: Activity, screenName: String)
    fun setUserData(
        userId: String,
        contractOperatorCode: String,
        isClaroTv: Boolean,
        isMultiCombo: Boolean?
    )

    fun logEvent(
        category: String,
        action: String,
        label: String
    )

    fun logEventGA4(
        event: String,
        customSection: String,
        customTitle: String,
        customCallback: String? = null, //GA4 KEY
        customClientProduct: String? = null //GA4 KEY
    )

}
