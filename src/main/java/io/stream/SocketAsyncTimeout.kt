/*
 * Ties an okio AsyncTimeout to a socket. When the deadline passes, the watchdog closes the socket
 * to abort blocked I/O, and timeout failures surface as SocketTimeoutException.
 */
package io.stream

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

private val logger: Logger = Logger.getLogger("okio.Okio")

/**
 * Android wraps a failed getsockname in an AssertionError when a closed socket is closed again.
 */
private val AssertionError.isAndroidGetsocknameError: Boolean
    get() = cause != null && message?.contains("getsockname failed") ?: false

internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        return SocketTimeoutException("timeout").apply {
            // Keeps the original IOException as the cause when one is given.
            if (cause != null) {
                initCause(cause)
            }
        }
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (e.isAndroidGetsocknameError) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
