package app.presenter2

interface LoadingView2: BaseView {
    fun showLoadingState()
}
