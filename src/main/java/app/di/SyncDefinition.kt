package app.di

import app.presenter.SupportModemPresenter
import app.presenter2.WifiSettingsWaitingView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SyncDefinition : Function2<Scope, DefinitionParameters, SupportModemPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SupportModemPresenter {
        // The first definition parameter must be a WifiSettingsWaitingView, or resolution fails here.
        val (view: WifiSettingsWaitingView) = params
        return SupportModemPresenter(view, scope.get(), scope.get(), scope.get())
    }
}
