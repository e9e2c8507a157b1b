package app.di

import app.presenter.WebViewPresenter3
import app.presenter2.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationDefinition : Function2<Scope, DefinitionParameters, WebViewPresenter3> {

    override fun invoke(scope: Scope, params: DefinitionParameters): WebViewPresenter3 {
        // The NotificationRepository parameter is the presenter's only input; nothing comes from
        // the scope.
        val (view: NotificationRepository) = params

        return WebViewPresenter3(view)
    }
}
