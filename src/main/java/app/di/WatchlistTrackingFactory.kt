package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.SupportAnalyticsPresenter2
import app.presenter2.NeedHelpUptimeInstructionsView

internal object WatchlistTrackingFactory :
    Function2<Scope, DefinitionParameters, SupportAnalyticsPresenter2> {
    /**
     * Builds a new SupportAnalyticsPresenter2 each call from the NeedHelpUptimeInstructionsView and
     * FirebaseAnalyticsService.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = SupportAnalyticsPresenter2(
        params.component1<NeedHelpUptimeInstructionsView>(), factory.get(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
