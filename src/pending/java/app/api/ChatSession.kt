package app.api

/**
 * Chat API interface to handle Chat.
 */
public interface ChatSession {

    public fun startChat()

    /**
     * This interface has no method to detach a listener once it is attached.
     */
    public fun attachChatListener(chatListener: mm.m_2)

    public fun endChat()
}
