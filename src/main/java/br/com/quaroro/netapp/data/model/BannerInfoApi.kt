/*
 * A banner whose hub list may be null, and whose getType always returns FROM_API.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class BannerInfoApi(
    val data: List<Hub>?
): Serializable, Banner {

    override fun getType(): Banner.BannerType {
        return Banner.BannerType.FROM_API
    }

}
