package app.auth

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * Sends the user session to the watch through the Wearable message client.
 */
internal class WearMessageSender {
    /**
     * Returns at once; the caller never learns whether the message arrived.
     */
    fun sendSession(context: Context, session: String, sourceNodeId: String) {
        // Using an Executor to run the task in a thread outside the main one
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val sendMessageTask = Wearable.getMessageClient(context)
                    .sendMessage(sourceNodeId, "/claro_mcr_watch", session.encodeToByteArray())
                // Tasks.await blocks and throws when called on the main thread, hence the
                // executor; a failed send is dropped.
                Tasks.await(sendMessageTask)
            } catch (e: ExecutionException) {
                // Exception when sending the message
            }
        }
        executor.shutdown()
    }

    companion object
}
