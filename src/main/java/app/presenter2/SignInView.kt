package app.presenter2

/**
 * Adds only start on top of ActivityView.
 */
interface SignInView : ActivityView{
    fun start()
}
