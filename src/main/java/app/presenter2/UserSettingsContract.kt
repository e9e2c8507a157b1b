package app.presenter2

/**
 * The screen asks whether it is ready and reports its dismissal through these.
 */
interface UserSettingsContract : ActivityView {
    fun isReady(): Boolean
    fun markDismissed(toggle: Boolean): Unit
}
