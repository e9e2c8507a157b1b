package app.backpress

/**
 * Told when the user presses back. inFragment is true while the back press stays inside the
 * fragment's own flow, false when it leaves the screen.
 */
interface BackPressListener {
    fun onBack(inFragment: Boolean)
}
