package app.di

import app.presenter.ReadOnlyPresenter
import app.presenter2.EmptyOfferView
import sl.p_2
import tl.m_2

class SimpleRecordHolderDefinition : m_2<ReadOnlyPresenter>(2), p_2<bo.a_2, yn.a_2, ReadOnlyPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): ReadOnlyPresenter {
        // ReadOnlyPresenter takes only the EmptyOfferView read from params.
        return ReadOnlyPresenter(params.a<EmptyOfferView>())
    }
}
