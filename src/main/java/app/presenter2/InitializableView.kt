package app.presenter2

interface InitializableView : ActivityView {

    fun initialize()

    fun showInitMessage(errorMessage: String, hasError: Boolean)
    fun setInitProgress(progress: Int)
    fun finishInitialization()
}
