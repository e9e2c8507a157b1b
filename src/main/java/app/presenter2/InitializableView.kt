package app.presenter2

interface InitializableView : ActivityView {

    fun initialize()

    /**
     * The message may be null; the error flag is always supplied.
     */
    fun showInitMessage(errorMessage: String?, hasError: Boolean)
    fun setInitProgress(progress: Int)
    fun finishInitialization()
}
