/*
 * Abstraction for starting the SDK asynchronously; the factory always returns an AxMobileStarter.
 */
package app.torrofen.startup

import android.content.Context

interface SdkStarter {
    fun start(context: Context, finished: () -> Unit)

    companion object SdkStarterFactory {
        fun createStarter(): SdkStarter = AxMobileStarter()
    }
}
