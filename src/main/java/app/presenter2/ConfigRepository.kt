package app.presenter2

/**
 * Extends BaseView and declares a single no-argument loadConfiguration call.
 */
interface ConfigRepository : BaseView {
    fun loadConfiguration()
}
