package app.di

import app.presenter.ViewPresenter
import app.presenter2.EmptyView2
import kotlin.jvm.internal.Lambda

object DependencyFactoryP6 : Function2<bo.a_2, yn.a_2, ViewPresenter>, Lambda<ViewPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): ViewPresenter {
        // Only the view is passed, and it must be an EmptyView2.
        return ViewPresenter((parameters.a() as EmptyView2))
    }
}
