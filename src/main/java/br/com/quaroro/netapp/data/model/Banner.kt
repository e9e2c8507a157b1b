/*
 * Lets callers tell banner sources apart, because each implementation reports exactly one
 * BannerType.
 */
package br.com.quaroro.netapp.data.model

interface Banner {

    enum class BannerType {
        FROM_API,
        FROM_REMOTE_CONFIG,
        CAMPAIGN
    }

    fun getType(): BannerType

}
