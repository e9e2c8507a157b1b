package app.messages

/**
 * Anything that passes over the GraphQL subscription socket, in either direction.
 */
interface BaseMessage
