/*
 * Starts the SDK on a new single-thread executor and calls finished on that thread once starting
 * returns.
 */
package app.torrofen.startup

import android.content.Context
import android.util.Log
import com.cydalor.torrofen.AxEvents
import com.cydalor.torrofen.android.TorroFen
import com.cydalor.torrofen.AxSettings
import java.util.concurrent.Executors

class AxMobileStarter : SdkStarter {
    // Starts the SDK off the calling thread, then reports completion
    override fun start(context: Context, finished: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            startSdk(context)
            finished()
        }
        // Shutdown lets the queued task run to completion and then releases the thread, and the
        // executor accepts no further tasks.
        executor.shutdown()
    }

    private fun startSdk(context: Context) {
        val axEvents = AxEvents.Builder().build()
        try {
            val settings = AxSettings.Builder()
                .withKey("TORROFEN_LICENSE_KEY_PLACEHOLDER")
                .withEvents(axEvents)
                .build()
            TorroFen.start(context, settings)
            Log.i("TorroFenLibrary", "Client MainActivity torrofenStart() with success")
        } catch (e: Exception) {
            Log.e("TorroFenLibrary", "Client MainActivity torrofenStart() error: ", e)
        }
    }
}
