package app.data

import app.api.PromotionItemListener
import app.network3.ServerConfig
import br.com.quaroro.netapp.data.model.PingMessage
import br.com.quaroro.netapp.data.model.PongMessage
import br.com.quaroro.netapp.data.model.PromotionItemMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The club's live auction socket. Following an item opens it (loading opens it again after a drop) and pings the "clube" channel
 * at a fixed interval (PingMessage, answered by a PongMessage) and hands on every
 * PromotionItemMessage of that item; dismissing closes it. A ping still unanswered when the next
 * one is due reports a pong miss.
 */
class PromotionItemSocket(private val gson: Gson) : PromotionItemListener {

    private val client = OkHttpClient()
    private val pinger: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var webSocket: WebSocket? = null
    private var pings: ScheduledFuture<*>? = null

    @Volatile
    private var pongPending = false

    @Volatile
    private var callbacks: ItemCallbacks? = null

    @Synchronized
    override fun onPromotionLoading() {
        if (webSocket != null) return
        webSocket = client.newWebSocket(Request.Builder().url(ServerConfig.url(CHANNEL)).build(), SocketEvents())
    }

    @Synchronized
    override fun onPromotionItemAction(
        messageType: Int,
        onStart: () -> Unit,
        onMessage: (PromotionItemMessage) -> Unit,
        onEmpty: () -> Unit,
        onError: () -> Unit,
    ) {
        callbacks = ItemCallbacks(messageType, onStart, onMessage, onEmpty, onError)
        onPromotionLoading()
        pongPending = false
        pings?.cancel(false)
        pings = pinger.scheduleWithFixedDelay({ ping() }, 0, PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
    }

    @Synchronized
    override fun onPromotionDismissed() {
        pings?.cancel(false)
        pings = null
        callbacks = null
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
    }

    private fun ping() {
        val socket = synchronized(this) { webSocket } ?: return
        if (pongPending) callbacks?.onPongMiss?.invoke()
        pongPending = true
        socket.send(gson.toJson(PingMessage()))
    }

    private inner class SocketEvents : WebSocketListener() {

        override fun onMessage(webSocket: WebSocket, text: String) {
            val item = parse(text, PromotionItemMessage::class.java)
            if (item?.message != null) {
                val current = callbacks ?: return
                if (item.message.promotionItemId == current.promotionItemId) current.onMessage(item)
                return
            }
            if (parse(text, PongMessage::class.java)?.channel == CHANNEL) pongPending = false
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            val current = callbacks
            release(webSocket)
            current?.onFailure?.invoke()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            val current = callbacks
            release(webSocket)
            current?.onClose?.invoke()
        }
    }

    @Synchronized
    private fun release(socket: WebSocket) {
        if (webSocket === socket) webSocket = null
    }

    private fun <T> parse(text: String, type: Class<T>): T? =
        try {
            gson.fromJson(text, type)
        } catch (e: JsonParseException) {
            null
        }

    private class ItemCallbacks(
        val promotionItemId: Int,
        val onPongMiss: () -> Unit,
        val onMessage: (PromotionItemMessage) -> Unit,
        val onFailure: () -> Unit,
        val onClose: () -> Unit,
    )

    private companion object {
        const val CHANNEL = "clube"
        const val PING_INTERVAL_SECONDS = 30L
        const val NORMAL_CLOSURE = 1000
    }
}
