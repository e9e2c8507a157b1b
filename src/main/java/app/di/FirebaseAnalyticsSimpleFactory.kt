/*
 * Creates a FirebaseAnalyticsPresenter from just two inputs: the view from the caller's parameters
 * and the FirebaseAnalyticsService found in the Koin scope. Both are resolved each time invoke
 * runs.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.FirebaseAnalyticsPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope

object FirebaseAnalyticsSimpleFactory : Function2<Scope, DefinitionParameters, FirebaseAnalyticsPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = FirebaseAnalyticsPresenter(
        view = p2.component1(),
        firebaseAnalyticsImplService = p1.get<FirebaseAnalyticsService>()
    )
}
