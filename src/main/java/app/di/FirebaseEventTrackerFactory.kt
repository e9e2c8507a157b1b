/*
 * Builds a CopyCodePresenter from the CopyCodeView given as the first parameter and the
 * FirebaseAnalyticsService held by the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.CopyCodePresenter
import app.presenter2.CopyCodeView

internal object FirebaseEventTrackerFactory :
    Function2<Scope, DefinitionParameters, CopyCodePresenter> {

    /**
     * The service is resolved without a qualifier or nested parameters.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = CopyCodePresenter(
        params.component1<CopyCodeView>(), factory.get(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
