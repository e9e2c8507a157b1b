package app.di

import app.presenter.StartupPresenter
import app.presenter2.NeedHelpFakeDoorView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapperDefinition : Function2<Scope, DefinitionParameters, StartupPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StartupPresenter {
        // Fails when the caller passes no parameters or a first parameter that isn't a
        // NeedHelpFakeDoorView.
        val (view: NeedHelpFakeDoorView) = params

        return StartupPresenter(view)
    }
}
