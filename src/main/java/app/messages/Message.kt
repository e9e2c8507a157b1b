package app.messages

/**
 * A command the client sends over the GraphQL subscription socket (start or stop a request).
 */
interface Message : BaseMessage
