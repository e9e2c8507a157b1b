package app.di

import app.presenter.NeedHelpPresenter
import app.presenter2.NeedHelpFakeDoorOptionsView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSessionDefinition : Function2<Scope, DefinitionParameters, NeedHelpPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NeedHelpPresenter {
        // Fails unless the caller passes a NeedHelpFakeDoorOptionsView as the first parameter.
        val (view: NeedHelpFakeDoorOptionsView) = params

        return NeedHelpPresenter(view, scope.get())
    }
}
