/*
 * Holds the builder's mutable settings; unset texts stay empty and unset callbacks do nothing.
 */
package app.dialog

data class DialogDetails(
    var title: String = "",
    var subtitle: String = "",

    var textDeny: String = "",
    var textAccept: String = "",

    var acceptClick: () -> Unit = {},
    var denyClick: () -> Unit = {},
    var dismissListener: () -> Unit = {},
)
