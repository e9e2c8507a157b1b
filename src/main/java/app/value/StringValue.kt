/*
 * Wraps a string as a ValueProvider compared, hashed and printed by that string alone.
 */
package app.value

class StringValue(override val value: String) : ValueProvider {
    override fun equals(other: Any?): Boolean = this === other || other is StringValue && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value
}
