package app.presenter2

/**
 * Extends BaseView and declares a single no-argument proceed call.
 */
interface ConfigRepository : BaseView {
    fun proceed()
}
