/*
 * Carries device and app details for a speed test; each SerializedName annotation ties a nullable
 * property to an upper-case JSON key for Gson.
 */
package br.com.quaroro.netapp.domain.model.speed_test

import com.google.gson.annotations.SerializedName

data class AndroidData(
    @SerializedName("DEVICE_ID")
    val deviceId: String?,
    @SerializedName("ANDROID_VERSION")
    val androidVersion: String?,
    @SerializedName("APK_VERSION")
    val apkVersion: String?,
    @SerializedName("ANDROID_BUILD")
    val androidBuild: String?,
    @SerializedName("EPOCH_ANDROID")
    val epochAndroid: Int?,
    @SerializedName("MAC")
    val mac: String?
)
