package app.presenter2

/**
 * Two argument-free calls: start and dismiss.
 */
interface ConnectionView : ActivityView{
    fun start()
    fun dismiss()
}
