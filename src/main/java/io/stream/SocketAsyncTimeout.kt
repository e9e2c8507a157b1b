package io.stream

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
    /**
     * The cause is attached only when one is given.
     */
    override fun createTimeoutException(cause: IOException?): IOException {
        return SocketTimeoutException("timeout").apply {
            if (cause != null) {
                initCause(cause)
            }
        }
    }

    /**
     * Closing the socket makes a blocked read or write fail. A failed close is logged, not thrown.
     */
    override fun onTimeout() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only this specific AssertionError is treated like an ordinary close failure; others
            // propagate.
            if (e.isAndroidGetsocknameError) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
