/*
 * Describes a remote speed-test entry by its ip, loading time and active flag, and is
 * Serializable.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class SpeedTestRemoteInfo(
    val ip: String,
    val loadingTime: Int,
    val isActive: Boolean
) : Serializable {

    companion object {
        /**
         * Gives an inactive placeholder with an empty ip and loadingTime 500.
         */
        fun createEmpty(): SpeedTestRemoteInfo {
            return SpeedTestRemoteInfo("", 500, false)
        }
    }

}
