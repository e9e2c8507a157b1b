package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.UninstallPresenter
import app.presenter2.UninstallView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object UninstallPresenterFactory : Function2<Scope, DefinitionParameters, UninstallPresenter>, Lambda<UninstallPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): UninstallPresenter {
        // parameters.component1() must be an UninstallView, or the cast throws. Analytics is the only
        // requested dependency.
        return UninstallPresenter(
            (parameters.component1() as UninstallView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
