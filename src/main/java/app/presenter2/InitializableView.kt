/*
 * Declares calls to initialize, report progress and a message, and finish initialization.
 */
package app.presenter2

interface InitializableView : ActivityView {

    fun initialize()

    fun showInitMessage(user: String, success: Boolean)
    fun setInitProgress(progress: Int)
    fun finishInitialization()
}
