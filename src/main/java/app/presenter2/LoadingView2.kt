package app.presenter2

interface LoadingView2: BaseView {
    /**
     * It has the same signature as BankSelectionView's method, so one implementation can satisfy
     * both.
     */
    fun showLoadingState()
}
