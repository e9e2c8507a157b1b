package app.presenter2

/**
 * Adds only loadQualtrics on top of BasePresenter.
 */
interface TechnicalVisitInstructionsContract : ActivityView{
    fun loadQualtrics()
}
