package app.presenter2

interface ProgressView2: BaseView {
    /**
     * hideProgress is the only member added to BaseView's showBaseMessage.
     */
    fun hideProgress()
}
