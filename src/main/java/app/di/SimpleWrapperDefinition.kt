package app.di

import app.presenter.BilletOptionPresenter
import app.presenter2.HelpFaqView
import sl.p_2
import tl.m_2

class SimpleWrapperDefinition : m_2<BilletOptionPresenter>(2), p_2<bo.a_2, yn.a_2, BilletOptionPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): BilletOptionPresenter {
        // The presenter takes only its HelpFaqView, read from params, so no other dependency is
        // requested.
        return BilletOptionPresenter(params.a<HelpFaqView>())
    }
}
