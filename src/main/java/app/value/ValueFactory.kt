/*
 * Both functions wrap their argument unchanged in a new StringValue.
 */
package app.value

fun fromName(name: String) = StringValue(name)

fun fromLabel(name: String) = StringValue(name)
