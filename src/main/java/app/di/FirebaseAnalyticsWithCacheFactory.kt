/*
 * Builds a ModemPresenter from the caller's view together with an analytics service and a remote
 * config reader taken from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.ModemPresenter
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope

object FirebaseAnalyticsWithCacheFactory : Function2<Scope, DefinitionParameters, ModemPresenter> {
    /**
     * The view must be the first value passed in parametersOf; any later parameters are not read
     * here.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = ModemPresenter(
        view = p2.component1(),
        firebaseAnalyticsImplService = p1.get<FirebaseAnalyticsService>(),
        remoteConfigUseCase = p1.get<RemoteConfigReader>()
    )
}
