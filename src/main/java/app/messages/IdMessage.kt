/*
 * Carries only an id, fixed at construction, as an identifiable message.
 */
package app.messages

class IdMessage(override val id: String?) : Identifiable
