/*
 * Pairs a fixed id with a map payload that cannot be null.
 */
package app.messages

class ValidatedPayload(
    override val id: String?,
    val payload: Map<String, Any>
) : Identifiable
