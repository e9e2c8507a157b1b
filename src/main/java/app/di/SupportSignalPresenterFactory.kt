/*
 * Builds a SupportSignalPresenter for Koin from the view alone, using nothing from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportSignalPresenter
import app.presenter2.ReminderView
import kotlin.jvm.internal.Lambda

object SupportSignalPresenterFactory : Function2<Scope, DefinitionParameters, SupportSignalPresenter>,
    Lambda<SupportSignalPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): SupportSignalPresenter {
        // The cast throws unless parameters.component1() is a ReminderView.
        return SupportSignalPresenter((parameters.component1() as ReminderView))
    }
}
