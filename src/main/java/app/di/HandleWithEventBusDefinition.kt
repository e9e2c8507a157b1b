package app.di

import app.presenter.ExpirationDatePresenter2
import app.presenter2.BillListView
import app.usecase.ExpirationDateUseCase
import sl.p_2
import tl.m_2

class HandleWithEventBusDefinition : m_2<ExpirationDatePresenter2>(2), p_2<bo.a_2, yn.a_2, ExpirationDatePresenter2> {
    override fun v(factory: bo.a_2, params: yn.a_2): ExpirationDatePresenter2 {
        // The BillListView comes from params, and ExpirationDateUseCase is requested by class and
        // passed second.
        return ExpirationDatePresenter2(params.a<BillListView>(),
            factory.e(ExpirationDateUseCase::class, null, null))
    }
}
