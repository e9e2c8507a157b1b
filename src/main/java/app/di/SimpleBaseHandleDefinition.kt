package app.di

import app.presenter.ViewDelegatePresenter
import app.presenter2.AccessibilityView
import sl.p_2
import tl.m_2

class SimpleBaseHandleDefinition : m_2<ViewDelegatePresenter>(2), p_2<bo.a_2, yn.a_2, ViewDelegatePresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): ViewDelegatePresenter {
        // ViewDelegatePresenter takes just the AccessibilityView from params, and nothing else is
        // requested.
        return ViewDelegatePresenter(params.a<AccessibilityView>())
    }
}
