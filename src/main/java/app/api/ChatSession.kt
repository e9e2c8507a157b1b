package app.api

/**
 * Chat API interface to handle Chat.
 */
public interface ChatSession {

    public fun startChat()

    /**
     * This interface has no method to detach a listener once it is attached.
     */
    public fun attachChatListener(cookie: okhttp3.Cookie)

    public fun endChat()
}
