/*
 * Creates an UnfinishedServicePresenter for the EmptyActionView given as the first definition
 * parameter, taking FirebaseAnalyticsService from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.UnfinishedServicePresenter
import app.presenter2.EmptyActionView

internal object AnalyticsEventFactory :
    Function2<Scope, DefinitionParameters, UnfinishedServicePresenter> {

    /**
     * Both null arguments to get mean no qualifier and no nested parameters, so the unqualified
     * FirebaseAnalyticsService definition is used.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = UnfinishedServicePresenter(
        params.component1<EmptyActionView>(), factory.get(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
