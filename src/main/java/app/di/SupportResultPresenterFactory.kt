package app.di

import app.presenter2.NeedHelpFactoryResetView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportResultPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object SupportResultPresenterFactory : Function2<Scope, DefinitionParameters, SupportResultPresenter>,
    Lambda<SupportResultPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): SupportResultPresenter {
        // Only one dependency is requested. The view from parameters.component1() must be a
        // NeedHelpFactoryResetView, or the cast throws.
        return SupportResultPresenter(
            (parameters.component1() as NeedHelpFactoryResetView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
