/*
 * A banner with a non-null hub list and an eventTimer that can be reassigned, and whose getType
 * always returns FROM_REMOTE_CONFIG.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class BannerInfoRemote(
    var eventTimer: Int,
    val data: List<Hub>
) : Serializable, Banner {

    override fun getType(): Banner.BannerType {
        return Banner.BannerType.FROM_REMOTE_CONFIG
    }

}
