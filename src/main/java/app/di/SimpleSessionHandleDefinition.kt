package app.di

import app.presenter.DeliveryMethodPresenter
import app.presenter2.ActivationView2
import sl.p_2
import tl.m_2

class SimpleSessionHandleDefinition : m_2<DeliveryMethodPresenter>(2), p_2<bo.a_2, yn.a_2, DeliveryMethodPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): DeliveryMethodPresenter {
        // DeliveryMethodPresenter takes only the ActivationView2 from params, and each call builds
        // a fresh instance.
        return DeliveryMethodPresenter(params.a<ActivationView2>())
    }
}
