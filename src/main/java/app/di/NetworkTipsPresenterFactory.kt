package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.NetworkTipsPresenter
import app.presenter2.NetworkTipsContract
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object NetworkTipsPresenterFactory : Function2<Scope, DefinitionParameters, NetworkTipsPresenter>,
    Lambda<NetworkTipsPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): NetworkTipsPresenter {
        // Builds a new presenter per call. The cast throws unless parameters.component1() is a
        // NetworkTipsContract. Arguments stay in constructor order.
        return NetworkTipsPresenter(
            (parameters.component1() as NetworkTipsContract),
            factory.get(RemoteConfigReader::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
