/*
 * Marks base messages that carry an optional, possibly null, string id.
 */
package app.messages

interface Identifiable : BaseMessage {
    val id: String?
}
