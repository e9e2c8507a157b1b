package app.di

import app.presenter.ItemPresenter
import app.presenter2.HelpCenterView
import kotlin.jvm.internal.Lambda

object DependencyFactoryP0 : Function2<bo.a_2, yn.a_2, ItemPresenter>, Lambda<ItemPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): ItemPresenter {
        // Only the view is passed, and it must be a HelpCenterView.
        return ItemPresenter((parameters.a() as HelpCenterView))
    }
}
