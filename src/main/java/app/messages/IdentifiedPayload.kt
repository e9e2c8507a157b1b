/*
 * Pairs a fixed id with a map payload that may be null.
 */
package app.messages

class IdentifiedPayload(
    override val id: String?,
    val payload: Map<String, Any>?
) : Identifiable
