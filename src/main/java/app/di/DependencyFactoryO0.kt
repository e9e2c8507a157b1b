package app.di

import app.presenter.SupportSignalPresenter
import app.presenter2.ReminderView
import kotlin.jvm.internal.Lambda

object DependencyFactoryO0 : Function2<bo.a_2, yn.a_2, SupportSignalPresenter>,
    Lambda<SupportSignalPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): SupportSignalPresenter {
        // Needs no requested dependencies, only the view, which must be a ReminderView.
        return SupportSignalPresenter((parameters.a() as ReminderView))
    }
}
