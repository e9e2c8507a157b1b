/*
 * Supplies NeedHelpUptimeInstructionsPresenter instances in Koin definition form. The caller
 * provides the view as the first definition parameter, and FirebaseAnalyticsService is looked up
 * from the scope without a qualifier.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.NeedHelpUptimeInstructionsPresenter
import app.presenter2.NeedHelpUptimeInstructionsView

/**
 * The object keeps no state between calls.
 */
internal object WatchlistTrackingFactory :
    Function2<Scope, DefinitionParameters, NeedHelpUptimeInstructionsPresenter> {
    /**
     * Builds a new NeedHelpUptimeInstructionsPresenter each call from the NeedHelpUptimeInstructionsView and
     * FirebaseAnalyticsService.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = NeedHelpUptimeInstructionsPresenter(
        params.component1<NeedHelpUptimeInstructionsView>(), factory.get(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
