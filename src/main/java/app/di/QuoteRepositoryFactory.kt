package app.di

import app.presenter.CurrentMonthPresenter

/**
 * CurrentMonthPresenter takes only the listener from parameters, and factory is never used here.
 */
class QuoteRepositoryFactory : Function2<bo.a_2, yn.a_2, CurrentMonthPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): CurrentMonthPresenter = CurrentMonthPresenter(errorListener = parameters.a())
}
