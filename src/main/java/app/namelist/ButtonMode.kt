/*
 * Enumerates three button display modes: SHOW_BAR, FLOAT_BUTTON, HIDE_BUTTON.
 */
package app.namelist

enum class ButtonMode {
    SHOW_BAR, FLOAT_BUTTON, HIDE_BUTTON
}
