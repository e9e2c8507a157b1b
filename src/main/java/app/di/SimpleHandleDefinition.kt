package app.di

import app.presenter.ConfirmDataPresenter
import app.presenter2.ProductListView
import sl.p_2
import tl.m_2

class SimpleHandleDefinition : m_2<ConfirmDataPresenter>(2), p_2<bo.a_2, yn.a_2, ConfirmDataPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): ConfirmDataPresenter {
        // ConfirmDataPresenter is built from the ProductListView in params alone.
        return ConfirmDataPresenter(params.a<ProductListView>())
    }
}
