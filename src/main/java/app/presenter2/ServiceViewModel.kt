package app.presenter2

/**
 * Contract of ServicePresenter: continue lets the view proceed.
 */
interface ServiceViewModel : ActivityView {
    fun onContinue()
}
