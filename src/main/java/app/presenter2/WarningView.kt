package app.presenter2

/**
 * The screen starts its presenter with no arguments.
 */
interface WarningView : ActivityView {
    fun start(): Unit
}
